/*
 * Checks that CustomNote1Adapter styles its rows from the text colour and text style stored in
 * Paper. The RecyclerView is never attached to the activity's window, so the test measures and
 * lays it out by hand before it reads the first row's EditText.
 */
package com.pelravel.rs.infotech.hellonotes.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelravel.rs.infotech.hellonotes.AppTest;
import com.pelravel.rs.infotech.hellonotes.Model.ChalanData;
import com.pelravel.rs.infotech.hellonotes.R;

import io.paperdb.Paper;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class CustomNote1AdapterTest extends AppTest {
    @Test
    public void rowsShowTheStoredTextColourAndStyle() {
        // The keys are written before the adapter is made, so the row is bound with these values.
        Paper.book().write("TextColor", "#0288D1");
        Paper.book().write("textstyle", "normalbold");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rows = new RecyclerView(activity);
        rows.setLayoutManager(new LinearLayoutManager(activity));
        // List.of cannot be changed, so it is copied into an ArrayList before the adapter gets it.
        rows.setAdapter(new CustomNote1Adapter(activity, new ArrayList<>(List.of(new ChalanData("Milk", "2 litres", "1")))));
        rows.measure(0, 0);
        // Without a layout pass no view holder is created, and findViewHolderForAdapterPosition
        // would give null.
        rows.layout(0, 0, 1000, 2000);

        EditText name = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_name);
        assertEquals("Milk", name.getText().toString());
        assertEquals(Color.parseColor("#0288D1"), name.getCurrentTextColor());
        // The stored style "normalbold" must come out as a bold typeface.
        assertEquals(Typeface.BOLD, name.getTypeface().getStyle());
    }
}
