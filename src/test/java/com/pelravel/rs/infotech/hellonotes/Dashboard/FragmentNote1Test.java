/*
 * Drives the Note1 tab of the dashboard against the real SimpleNoteOneDatabase. The tests cover
 * listing order, reloading on resume, opening and adding notes, asking before a delete, and saving
 * style choices in Paper. Rows are found by adapter position, so the newest-first order decides
 * which note each position holds.
 */
package com.pelravel.rs.infotech.hellonotes.Dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelravel.rs.infotech.hellonotes.AppTest;
import com.pelravel.rs.infotech.hellonotes.LocalDB.SimpleNoteOneDatabase;
import com.pelravel.rs.infotech.hellonotes.Model.Note;
import com.pelravel.rs.infotech.hellonotes.NoteOne.AddNote;
import com.pelravel.rs.infotech.hellonotes.NoteOne.NoteOneDetails;
import com.pelravel.rs.infotech.hellonotes.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class FragmentNote1Test extends AppTest {
    /**
     * Built on the application context, so it opens the same SQLite file as the dashboard's
     * fragment.
     */
    SimpleNoteOneDatabase db;
    ActivityController<DashboardActivity> controller;

    @Before
    public void setUp() {
        db = new SimpleNoteOneDatabase(app);
    }

    private DashboardActivity start() {
        // setup runs create, start and resume. The controller is kept so a test can pause and
        // resume the same dashboard.
        controller = Robolectric.buildActivity(DashboardActivity.class).setup();
        return controller.get();
    }

    private static View row(DashboardActivity dashboard, int position) {
        RecyclerView list = dashboard.findViewById(R.id.rv_chalan);
        // findViewHolderForAdapterPosition gives null for a row that has not been laid out, so the
        // rows must already be on screen.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheNotesNewestFirstAndReadsThemAgainOnResume() {
        DashboardActivity dashboard = start();
        // The table starts empty, so the empty message shows.
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.noItemText).getVisibility());

        db.addNote(new Note("Old", "a", "2026/12/1", "09:00"));
        long id = db.addNote(new Note("New", "b", "2026/12/2", "21:30"));
        // Notes added after the list was built appear only after a pause and resume, which shows
        // the list is read again in onResume.
        controller.pause().resume();
        idle();
        assertEquals(View.GONE, dashboard.findViewById(R.id.noItemText).getVisibility());
        RecyclerView list = dashboard.findViewById(R.id.rv_chalan);
        // A height above zero shows the rows are really laid out, not just held by the adapter.
        assertTrue(list.getHeight() > 0);
        assertEquals(2, list.getChildCount());
        View row = row(dashboard, 0);
        assertEquals("New", text(row, R.id.nTitle));
        assertEquals("2026/12/2", text(row, R.id.nDate));
        assertEquals("21:30", text(row, R.id.nTime));
        // The row shows the database id as text, for example "2" for the second note added.
        assertEquals(String.valueOf(id), text(row, R.id.listId));
        assertEquals("Old", text(row(dashboard, 1), R.id.nTitle));

        // Once the last note is deleted elsewhere, the list empties as well.
        db.deleteNote(id);
        // The two inserts got consecutive AUTOINCREMENT ids, so "Old" has id-1.
        db.deleteNote(id - 1);
        controller.pause().resume();
        idle();
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.noItemText).getVisibility());
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void addOpensANewNote() {
        DashboardActivity dashboard = start();
        click(dashboard.findViewById(R.id.add_item));
        Intent intent = next(dashboard);
        assertEquals(AddNote.class.getName(), intent.getComponent().getClassName());
        // The "newnote" extra of "yes" marks a fresh note for AddNote.
        assertEquals("yes", intent.getStringExtra("newnote"));
    }

    @Test
    public void tappingARowOpensThatVeryNote() {
        db.addNote(new Note("First", "one", "2026/12/1", "09:00"));
        db.addNote(new Note("Second", "two", "2026/12/1", "10:00"));
        DashboardActivity dashboard = start();
        // Position 1 holds "First", because the newer "Second" sits at position 0.
        click(row(dashboard, 1).findViewById(R.id.constraintLayoutmiddle));
        Intent intent = next(dashboard);
        assertEquals(NoteOneDetails.class.getName(), intent.getComponent().getClassName());
        NoteOneDetails details = Robolectric.buildActivity(NoteOneDetails.class, intent).setup().get();
        // Opening "First" shows the intent carries that row's id rather than its list position.
        assertEquals("First", details.getSupportActionBar().getTitle());
        assertEquals("one", ((TextView) details.findViewById(R.id.noteDesc)).getText().toString());
    }

    @Test
    public void deleteAsksFirstThenDeletesTheNote() {
        db.addNote(new Note("Gone", "x", "2026/12/1", "09:00"));
        long kept = db.addNote(new Note("Kept", "y", "2026/12/1", "10:00"));
        DashboardActivity dashboard = start();
        click(row(dashboard, 1).findViewById(R.id.imgDelete));
        // The negative button only shows a toast and leaves both notes stored.
        click(alert().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals("cancel.. ", toast());
        assertEquals(2, db.getAllNotes().size());

        click(row(dashboard, 1).findViewById(R.id.imgDelete));
        // The same row, "Gone", is deleted this time, which leaves "Kept".
        click(alert().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("Note Deleted", toast());
        assertEquals(1, db.getAllNotes().size());
        assertEquals(kept, db.getAllNotes().get(0).getId());
        // The adapter drops the row at once, without waiting for a resume.
        assertEquals(1, ((RecyclerView) dashboard.findViewById(R.id.rv_chalan)).getAdapter().getItemCount());
    }

    @Test
    public void styleButtonsStoreTheirChoices() {
        DashboardActivity dashboard = start();
        click(dashboard.findViewById(R.id.bt_colors));
        // In the colour list, entry 0 sets the text colour and entry 1 sets the background.
        pick(0);
        clickInDialog(R.id.iv_color1);
        assertEquals("#0288D1", paper("TextColor"));

        click(dashboard.findViewById(R.id.bt_colors));
        pick(1);
        clickInDialog(R.id.iv_color2);
        // On this screen the background is stored under "BackgroundColor", while AddNote and
        // NoteOneDetails use "backColors".
        assertEquals("#00695C", paper("BackgroundColor"));

        click(dashboard.findViewById(R.id.bt_fontstyle));
        clickInDialog(R.id.tv_bold);
        // Bold is stored as the string "normalbold".
        assertEquals("normalbold", paper("textstyle"));

        click(dashboard.findViewById(R.id.bt_shape));
        clickInDialog(R.id.tv_18);
        assertEquals("18", paper("TextSize"));
    }

    @Test
    public void menuAddToastsOnceTheFragmentRegistersItsMenu() {
        DashboardActivity dashboard = start();
        // The add item exists only after the fragment has put its entries into the options menu.
        assertNotNull(shadowOf(dashboard).getOptionsMenu().findItem(R.id.add));
        shadowOf(dashboard).clickMenuItem(R.id.add);
        assertEquals("Add New Note", toast());
    }
}
