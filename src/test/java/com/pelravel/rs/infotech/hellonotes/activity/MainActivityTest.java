/*
 * Robolectric tests of the home screen. Each test stores rows with DatabaseHelper first and only
 * then builds MainActivity, because the list is filled from the database when the activity starts.
 * The tests then find list rows by note id and click their edit and delete views or the screen's
 * own buttons. After that they check what is left in the database, the intent or activity started
 * next, the flags written to Paper, toasts and the exit dialog.
 */
package com.pelravel.rs.infotech.hellonotes.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.pelravel.rs.infotech.hellonotes.AppTest;
import com.pelravel.rs.infotech.hellonotes.Dashboard.DashboardActivity;
import com.pelravel.rs.infotech.hellonotes.LocalDB.DatabaseHelper;
import com.pelravel.rs.infotech.hellonotes.Model.ChalanDataMain;
import com.pelravel.rs.infotech.hellonotes.Model.NoteDbModel;
import com.pelravel.rs.infotech.hellonotes.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashSet;
import java.util.Set;

public class MainActivityTest extends AppTest {
    DatabaseHelper db;

    @Before
    public void setUp() {
        db = new DatabaseHelper(app);
    }

    /**
     * Building a fresh activity each time makes it read whatever the database holds at that
     * moment.
     */
    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The row on the home screen that shows a row of this batch id. */
    private View row(MainActivity main, String noteId) {
        // getChildAt counts only visible children, so the adapter index is shifted by the first
        // visible position; an id that no item has raises AssertionError.
        ListView list = main.findViewById(R.id.list_chalan);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((ChalanDataMain) list.getAdapter().getItem(i)).getItemID().equals(noteId)) {
                return list.getChildAt(i - list.getFirstVisiblePosition());
            }
        }
        throw new AssertionError("no row for " + noteId);
    }

    @Test
    public void startListsEveryStoredRowAndShowsTheListOnlyWithRows() {
        MainActivity empty = start();
        // With nothing stored, both the list area and the edit button are hidden.
        assertEquals(View.GONE, empty.findViewById(R.id.ll_main).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.edit_btn).getVisibility());

        db.insertNote("Milk", "2 litres", 1234);
        db.insertNote("Bread", "brown", 5678);
        MainActivity main = start();
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_main).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.edit_btn).getVisibility());
        ListView list = main.findViewById(R.id.list_chalan);
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(list.getHeight() > 0);
        // The height check shows the list was laid out, so both rows exist as child views and can
        // be looked up.
        assertEquals(2, list.getChildCount());
        View milk = row(main, "1234");
        assertEquals("Milk", ((EditText) milk.findViewById(R.id.item_name)).getText().toString());
        assertEquals("2 litres", ((EditText) milk.findViewById(R.id.item_price)).getText().toString());
    }

    @Test
    public void addNewOpensTheDashboard() {
        MainActivity main = start();
        click(main.findViewById(R.id.add_new_chalan));
        assertEquals(DashboardActivity.class.getName(), nextClass(main));
    }

    @Test
    public void editWritesTheFlagsIntoPaperAndOpensTheDashboard() {
        db.insertNote("Milk", "2 litres", 1234);
        MainActivity main = start();
        click(main.findViewById(R.id.edit_btn));
        // The NOTE_ID stored is the string "1", not the row's batch id 1234.
        assertEquals("1", paper("NOTE_ID"));
        assertEquals("canedit", paper("FOR_EDIT"));
        assertEquals(DashboardActivity.class.getName(), nextClass(main));
        // Unlike add-new, the edit button also finishes the home screen.
        assertTrue(main.isFinishing());
    }

    @Test
    public void rowEditOpensTheBatchEditorInEditMode() {
        db.insertNote("Milk", "2 litres", 1234);
        MainActivity main = start();
        // The row's edit view opens the batch editor directly and passes the id and flag as intent
        // extras rather than through Paper.
        click(row(main, "1234").findViewById(R.id.edit));
        Intent intent = next(main);
        assertEquals(AddNoteActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1234", intent.getStringExtra("NOTE_ID"));
        assertEquals("canedit", intent.getStringExtra("FOR_EDIT"));
    }

    @Test
    public void rowDeleteRemovesEveryRowOfThatNoteOnly() {
        // Two rows share id 1234, so deleting through one of them must remove both and keep the
        // 5678 row.
        db.insertNote("Milk", "2 litres", 1234);
        db.insertNote("Eggs", "twelve", 1234);
        db.insertNote("Bread", "brown", 5678);
        MainActivity main = start();
        click(row(main, "1234").findViewById(R.id.delete));
        Set<String> left = new HashSet<>();
        for (NoteDbModel item : db.getAllItems()) {
            left.add(item.getTitle());
        }
        assertEquals(Set.of("Bread"), left);
        // After deleting, the home screen is started again, so the list is rebuilt from what is
        // left.
        assertEquals(MainActivity.class.getName(), nextClass(main));
        assertEquals("SUCCESSFULLY DELETED", toast());
    }

    @Test
    public void backAsksBeforeExiting() {
        MainActivity main = start();
        // Back does not leave at once; it opens a dialog whose negative button keeps the screen
        // and whose positive button finishes it.
        main.onBackPressed();
        assertEquals("Do you want to exit", alertMessage());
        click(alert().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(main.isFinishing());

        main.onBackPressed();
        click(alert().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(main.isFinishing());
    }
}
