package com.pelravel.rs.infotech.hellonotes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.paperdb.Paper;

import java.lang.reflect.Field;
import java.util.Map;

/** Shared set-up of the app's tests: a clean Paper store and short forms of Robolectric calls. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void resetPaper() throws Exception {
        // Paper keeps its books in a static map that outlives each test's files folder.
        Field books = Paper.class.getDeclaredField("mBookMap");
        books.setAccessible(true);
        ((Map<?, ?>) books.get(null)).clear();
        Paper.init(app);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }
}
