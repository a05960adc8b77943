package com.pelravel.rs.infotech.hellonotes.NoteOne;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.pelravel.rs.infotech.hellonotes.AppTest;
import com.pelravel.rs.infotech.hellonotes.LocalDB.SimpleNoteOneDatabase;
import com.pelravel.rs.infotech.hellonotes.Model.Note;
import com.pelravel.rs.infotech.hellonotes.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;

public class EditTest extends AppTest {
    SimpleNoteOneDatabase db;
    long id;

    @Before
    public void setUp() {
        db = new SimpleNoteOneDatabase(app);
        id = db.addNote(new Note("Plan", "buy paint", "2026/12/15", "14:00"));
    }

    /** Opens Edit the way the note's own screen does. */
    private Edit open() {
        NoteOneDetails details = Robolectric.buildActivity(NoteOneDetails.class, new Intent(app, NoteOneDetails.class).putExtra("ID", id)).setup().get();
        click(details.findViewById(R.id.only_edit));
        return Robolectric.buildActivity(Edit.class, next(details)).setup().get();
    }

    private static EditText field(Edit edit, int id) {
        return edit.findViewById(id);
    }

    @Test
    public void saveChangesTheSameRowAndShowsTheChangedNote() {
        Edit edit = open();
        assertEquals("Plan", field(edit, R.id.noteTitle).getText().toString());
        assertEquals("buy paint", field(edit, R.id.noteDetails).getText().toString());
        field(edit, R.id.noteTitle).setText("Plan B");
        field(edit, R.id.noteDetails).setText("buy brushes");
        edit.onOptionsItemSelected(new RoboMenuItem(R.id.save));

        Note saved = db.getNote(id);
        assertEquals("Plan B", saved.getTitle());
        assertEquals("buy brushes", saved.getContent());
        assertEquals("14:00", saved.getTime());
        assertEquals(1, db.getAllNotes().size());
        NoteOneDetails shown = Robolectric.buildActivity(NoteOneDetails.class, next(edit)).setup().get();
        assertEquals("Plan B", shown.getSupportActionBar().getTitle());
        assertEquals("buy brushes", ((TextView) shown.findViewById(R.id.noteDesc)).getText().toString());
    }

    @Test
    public void blankTitleIsRefused() {
        Edit edit = open();
        field(edit, R.id.noteTitle).setText("");
        edit.onOptionsItemSelected(new RoboMenuItem(R.id.save));
        assertEquals("Title Can not be Blank.", field(edit, R.id.noteTitle).getError().toString());
        assertEquals("Plan", db.getNote(id).getTitle());
        assertNull(next(edit));
    }
}
