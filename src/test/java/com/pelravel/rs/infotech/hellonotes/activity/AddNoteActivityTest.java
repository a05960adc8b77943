/*
 * Robolectric tests of the note editor screen: each test builds the activity, types into its
 * RecyclerView rows and clicks its add, delete and submit views, then checks what was stored,
 * which activity comes next and the toast shown. Stored rows are read back through a
 * DatabaseHelper made on the shared app before each test, so what the activity saved on submit
 * must be visible through it. Clicks, toasts and the next activity are read through helpers
 * inherited from AppTest.
 */
package com.pelravel.rs.infotech.hellonotes.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pelravel.rs.infotech.hellonotes.AppTest;
import com.pelravel.rs.infotech.hellonotes.Dashboard.DashboardActivity;
import com.pelravel.rs.infotech.hellonotes.LocalDB.DatabaseHelper;
import com.pelravel.rs.infotech.hellonotes.Model.NoteDbModel;
import com.pelravel.rs.infotech.hellonotes.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class AddNoteActivityTest extends AppTest {
    /**
     * A new helper is made before every test, so no test holds on to another test's connection.
     */
    DatabaseHelper db;

    @Before
    public void setUp() {
        db = new DatabaseHelper(app);
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so this fails
     * with a NullPointerException unless the list was laid out first.
     */
    private static View row(AddNoteActivity editor, int position) {
        RecyclerView rows = editor.findViewById(R.id.rv_chalan);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The cast assumes the id names an EditText inside the row; setText puts the text in as if
     * typed.
     */
    private static void type(View row, int id, String text) {
        ((EditText) row.findViewById(id)).setText(text);
    }

    @Test
    public void rowsAreAddedTypedDeletedAndSubmittedUnderOneId() {
        AddNoteActivity editor = Robolectric.buildActivity(AddNoteActivity.class).setup().get();
        // The empty-list message shows only while there are no rows and goes once the first row is
        // added.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.tv_new_msg2).getVisibility());
        click(editor.findViewById(R.id.add_item));
        click(editor.findViewById(R.id.add_item));
        click(editor.findViewById(R.id.add_item));
        assertEquals(View.GONE, editor.findViewById(R.id.tv_new_msg2).getVisibility());
        RecyclerView rows = editor.findViewById(R.id.rv_chalan);
        // A non-zero height shows the list was laid out, which the row helper needs before it can
        // find view holders.
        assertTrue(rows.getHeight() > 0);
        assertEquals(3, rows.getChildCount());
        type(row(editor, 0), R.id.item_name, "Milk");
        type(row(editor, 0), R.id.item_price, "2 litres");
        type(row(editor, 1), R.id.item_name, "Eggs");
        // Deleting the third row leaves the two rows that were typed into, so exactly two are
        // stored on submit.
        click(row(editor, 2).findViewById(R.id.delete));
        assertEquals(2, rows.getAdapter().getItemCount());

        click(editor.findViewById(R.id.submit));
        List<NoteDbModel> stored = db.getAllItems();
        assertEquals(2, stored.size());
        // All rows from one submit share a single note id, which must parse as a number from 0 to
        // 9999.
        assertEquals(stored.get(0).getNote_id(), stored.get(1).getNote_id());
        int noteId = Integer.parseInt(stored.get(0).getNote_id());
        assertTrue(noteId >= 0 && noteId <= 9999);
        // Looking up the shared id must give the Milk row, whose item_price text is stored as its
        // description.
        assertEquals("2 litres", db.getItem(stored.get(0).getNote_id()).getDescription());
        assertEquals(DashboardActivity.class.getName(), nextClass(editor));
        assertEquals("Successfully Added", toast());
    }

    @Test
    public void submitWithNoRowsStays() {
        AddNoteActivity editor = Robolectric.buildActivity(AddNoteActivity.class).setup().get();
        click(editor.findViewById(R.id.submit));
        assertEquals("Can't Add null file", toast());
        assertFalse(editor.isFinishing());
        assertEquals(0, db.getItemsCount());
    }

    @Test
    public void editModeLoadsEveryRowAndSubmitReplacesThem() {
        // The two rows have different note ids, yet the editor opened for 1234 must list both.
        db.insertNote("Milk", "2 litres", 1234);
        db.insertNote("Bread", "brown", 5678);
        Intent intent = new Intent(app, AddNoteActivity.class).putExtra("NOTE_ID", "1234").putExtra("FOR_EDIT", "canedit");
        AddNoteActivity editor = Robolectric.buildActivity(AddNoteActivity.class, intent).setup().get();
        assertEquals(2, ((RecyclerView) editor.findViewById(R.id.rv_chalan)).getAdapter().getItemCount());
        // They stay stored until submit, so leaving without it loses none.
        assertEquals(2, db.getItemsCount());

        type(row(editor, 0), R.id.item_price, "changed");
        click(editor.findViewById(R.id.submit));
        // The count stays at 2 because submit replaces the loaded rows rather than adding copies.
        assertEquals(2, db.getItemsCount());
        boolean changed = false;
        for (NoteDbModel item : db.getAllItems()) {
            // |= keeps the flag true once any stored row has the new description.
            changed |= item.getDescription().equals("changed");
        }
        assertTrue(changed);
    }
}
