/*
 * Drives AddNote, which saves simple notes to SimpleNoteOneDatabase and style choices to Paper.
 * The tests cover the saved date and 24-hour time, saving again on pause into the same row,
 * reopening the last note for an empty "newnote" extra, a blank title, cancelling, the toolbar
 * arrow and the style buttons. The default time zone is changed in one test and restored after
 * every test.
 */
package com.pelravel.rs.infotech.hellonotes.NoteOne;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.pelravel.rs.infotech.hellonotes.AppTest;
import com.pelravel.rs.infotech.hellonotes.Dashboard.DashboardActivity;
import com.pelravel.rs.infotech.hellonotes.LocalDB.SimpleNoteOneDatabase;
import com.pelravel.rs.infotech.hellonotes.Model.Note;
import com.pelravel.rs.infotech.hellonotes.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class AddNoteTest extends AppTest {
    /**
     * Captured when the test object is built, before any test changes the zone.
     */
    final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        // Without this reset, the shifted zone would carry into later tests in the same JVM.
        TimeZone.setDefault(zone);
    }

    private ActivityController<AddNote> start() {
        return Robolectric.buildActivity(AddNote.class, new Intent(app, AddNote.class).putExtra("newnote", "yes")).setup();
    }

    @Test
    public void saveStoresTheNoteWithTodaysDateAndTheHourOfTheDay() {
        // A zone in which it is now afternoon, where the 12-hour clock and the 24-hour clock differ.
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // Makes the local hour 13 whatever the UTC hour is. For example, UTC 5 gives offset (37 -
        // 5) % 24 = 8 and local hour 13, and UTC 0 gives offset 13. The offset always stays
        // between 0 and 23.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+" + (37 - utcHour) % 24));
        // Read before saving, since the minute may change during the save. The check then accepts
        // this value or a fresh one.
        String before = time();
        ActivityController<AddNote> controller = start();
        AddNote addNote = controller.get();
        ((EditText) addNote.findViewById(R.id.noteTitle)).setText("Shopping");
        ((EditText) addNote.findViewById(R.id.noteDetails)).setText("eggs");
        assertEquals("Shopping", addNote.getSupportActionBar().getTitle().toString());

        addNote.onOptionsItemSelected(new RoboMenuItem(R.id.save));
        SimpleNoteOneDatabase db = new SimpleNoteOneDatabase(app);
        Note saved = db.getAllNotes().get(0);
        Calendar now = Calendar.getInstance();
        assertEquals("Shopping", saved.getTitle());
        assertEquals("eggs", saved.getContent());
        // Calendar.MONTH counts from 0, hence the +1. Month and day are not zero-padded.
        assertEquals(now.get(Calendar.YEAR) + "/" + (now.get(Calendar.MONTH) + 1) + "/" + now.get(Calendar.DAY_OF_MONTH), saved.getDate());
        // A zero-padded 24-hour time, such as "13:05", must match. The first argument shows the
        // stored value on failure.
        assertTrue(saved.getTime(), saved.getTime().equals(before) || saved.getTime().equals(time()));
        assertTrue(addNote.isFinishing());

        // Leaving saves the same row again and keeps its id.
        controller.pause();
        List<Note> notes = db.getAllNotes();
        assertEquals(1, notes.size());
        assertEquals(Long.valueOf(notes.get(0).getId()), paper("conid"));
    }

    @Test
    public void anEmptyExtraReopensTheLastAutosavedNoteAndPausesKeepOneRow() {
        // A first session is left at once, so a later empty extra has a last note to reopen.
        start().pause();
        ActivityController<AddNote> controller = Robolectric.buildActivity(AddNote.class, new Intent(app, AddNote.class).putExtra("newnote", "")).setup();
        EditText title = controller.get().findViewById(R.id.noteTitle);
        assertEquals("", title.getText().toString());

        title.setText("Draft");
        // Each pause writes to the same row rather than adding one.
        controller.pause().resume().pause();
        assertEquals(1, new SimpleNoteOneDatabase(app).getAllNotes().size());
        controller = Robolectric.buildActivity(AddNote.class, new Intent(app, AddNote.class).putExtra("newnote", "")).setup();
        // A new session with an empty extra shows the text saved on the last pause.
        assertEquals("Draft", ((EditText) controller.get().findViewById(R.id.noteTitle)).getText().toString());
        controller.pause();
        assertEquals(1, new SimpleNoteOneDatabase(app).getAllNotes().size());
    }

    private static String time() {
        Calendar now = Calendar.getInstance();
        // Builds the same "HH:mm" form as the saved note, using the current default zone.
        return String.format("%02d:%02d", now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
    }

    @Test
    public void recreatingAfterAColourPickKeepsTheNoteInOneRow() {
        ActivityController<AddNote> controller = start();
        ((EditText) controller.get().findViewById(R.id.noteTitle)).setText("Draft");
        click(controller.get().findViewById(R.id.bt_colors));
        clickInDialog(R.id.iv_color2);
        // Recreating after a colour pick keeps the typed title and does not add a second row.
        controller.recreate().pause();
        assertEquals("Draft", ((EditText) controller.get().findViewById(R.id.noteTitle)).getText().toString());
        assertEquals(1, new SimpleNoteOneDatabase(app).getAllNotes().size());
    }

    @Test
    public void blankTitleIsRefusedAndDeleteCancels() {
        ActivityController<AddNote> controller = start();
        AddNote addNote = controller.get();
        addNote.onOptionsItemSelected(new RoboMenuItem(R.id.save));
        assertEquals("Title Can not be Blank.", ((EditText) addNote.findViewById(R.id.noteTitle)).getError().toString());
        // A refused save writes nothing.
        assertTrue(new SimpleNoteOneDatabase(app).getAllNotes().isEmpty());

        ((EditText) addNote.findViewById(R.id.noteTitle)).setText("Draft");
        // The delete item only cancels and finishes the screen.
        addNote.onOptionsItemSelected(new RoboMenuItem(R.id.delete));
        assertEquals("Canceled", toast());
        assertTrue(addNote.isFinishing());
        controller.pause();
        // The pause after a cancel does not save the draft.
        assertTrue(new SimpleNoteOneDatabase(app).getAllNotes().isEmpty());
    }

    @Test
    public void toolbarArrowOpensTheDashboard() {
        AddNote addNote = start().get();
        Toolbar toolbar = addNote.findViewById(R.id.toolbar);
        // The toolbar's navigation arrow is its ImageButton child, so every such child is clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                click(toolbar.getChildAt(i));
            }
        }
        assertEquals(DashboardActivity.class.getName(), nextClass(addNote));
        assertTrue(addNote.isFinishing());
    }

    @Test
    public void styleButtonsRestyleTheEditorAndStoreTheChoice() {
        AddNote addNote = start().get();
        EditText details = addNote.findViewById(R.id.noteDetails);
        click(addNote.findViewById(R.id.bt_colors));
        clickInDialog(R.id.iv_color1);
        // The text colour is applied to the details field at once.
        assertEquals(Color.parseColor("#0288D1"), details.getCurrentTextColor());
        assertEquals("#0288D1", paper("TextColor"));

        click(addNote.findViewById(R.id.back_color));
        clickInDialog(R.id.iv_color3);
        // The background goes on the parent layout and is stored under "backColors".
        assertEquals(Color.parseColor("#0277BD"), ((ColorDrawable) addNote.findViewById(R.id.parent_cl).getBackground()).getColor());
        assertEquals("#0277BD", paper("backColors"));

        click(addNote.findViewById(R.id.bt_fontstyle));
        clickInDialog(R.id.tv_bold);
        assertEquals(Typeface.BOLD, details.getTypeface().getStyle());
        assertEquals("normalbold", paper("textstyle"));

        click(addNote.findViewById(R.id.bt_shape));
        // The shape button only shows a toast here, and no activity starts.
        assertEquals("Comming soon..", toast());
        assertNull(next(addNote));
    }
}
