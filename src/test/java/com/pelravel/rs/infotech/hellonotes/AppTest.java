/*
 * Base class for the Robolectric tests. Before each test it resets the Paper store, and it offers
 * short helpers for clicking, dialogs, started intents, toasts and Paper reads. The main looper is
 * paused, so every helper that triggers UI work calls idle before the result is checked.
 */
package com.pelravel.rs.infotech.hellonotes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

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
    /**
     * Tests read and write through this context, so helpers such as SimpleNoteOneDatabase see the
     * same files as the activities.
     */
    protected final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void resetPaper() throws Exception {
        // Paper keeps its books in a static map that outlives each test's files folder.
        Field books = Paper.class.getDeclaredField("mBookMap");
        // mBookMap is private, so reflection has to open it. The field name must match Paper's
        // internals or the test fails with NoSuchFieldException.
        books.setAccessible(true);
        ((Map<?, ?>) books.get(null)).clear();
        // Re-initialising after the clear binds Paper to this test's application and files folder.
        Paper.init(app);
    }

    protected static void idle() {
        // Runs every task already posted to the main looper, such as the work behind a click, a
        // dialog or a page change.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /** Clicks the view with this id in the dialog shown last. */
    protected static void clickInDialog(int id) {
        // Throws NullPointerException if no dialog has been shown or if it has no view with this
        // id.
        click(ShadowDialog.getLatestDialog().findViewById(id));
    }

    protected static AlertDialog alert() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    protected static String alertMessage() {
        return ((TextView) alert().findViewById(android.R.id.message)).getText().toString();
    }

    /** Picks an entry of the item list in the alert shown last. */
    protected static void pick(int position) {
        // A null view is allowed here. The position is also passed as the row id.
        alert().getListView().performItemClick(null, position, position);
        idle();
    }

    protected static Intent next(Activity activity) {
        // Each call removes the intent it returns, so a second call sees the next started activity
        // or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static String nextClass(Activity activity) {
        // Fails with NullPointerException if the activity has started nothing since the last next
        // call.
        return next(activity).getComponent().getClassName();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static <T> T paper(String key) {
        // Paper returns null for a key that was never written, and the cast to T is unchecked.
        return Paper.book().read(key);
    }
}
