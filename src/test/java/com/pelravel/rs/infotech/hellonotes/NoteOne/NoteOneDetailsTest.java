/*
 * Drives NoteOneDetails and the Edit screen it opens, using one note inserted before each test.
 * The tests check that styles are read from Paper when the screen is built, that some style
 * choices restart the screen with the same ID, and the delete, edit, highlight and save paths.
 * Intents are read with next, which consumes each one in turn.
 */
package com.pelravel.rs.infotech.hellonotes.NoteOne;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.pelravel.rs.infotech.hellonotes.AppTest;
import com.pelravel.rs.infotech.hellonotes.Dashboard.DashboardActivity;
import com.pelravel.rs.infotech.hellonotes.LocalDB.SimpleNoteOneDatabase;
import com.pelravel.rs.infotech.hellonotes.Model.Note;
import com.pelravel.rs.infotech.hellonotes.R;

import io.paperdb.Paper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;

/** The note's own screen and the Edit screen it opens. */
public class NoteOneDetailsTest extends AppTest {
    SimpleNoteOneDatabase db;
    long id;

    @Before
    public void setUp() {
        db = new SimpleNoteOneDatabase(app);
        // The id returned here is the one each started screen receives.
        id = db.addNote(new Note("Plan", "buy paint", "2026/12/15", "14:00"));
    }

    private NoteOneDetails start() {
        return Robolectric.buildActivity(NoteOneDetails.class, new Intent(app, NoteOneDetails.class).putExtra("ID", id)).setup().get();
    }

    private static TextView desc(NoteOneDetails details) {
        return details.findViewById(R.id.noteDesc);
    }

    private static int background(NoteOneDetails details) {
        return ((ColorDrawable) details.findViewById(R.id.cl_note_DETAILS).getBackground()).getColor();
    }

    @Test
    public void showsTheNoteInTheStoredColoursAndStyle() {
        NoteOneDetails plain = start();
        assertEquals("Plan", plain.getSupportActionBar().getTitle());
        assertEquals("buy paint", desc(plain).getText().toString());
        // With the Paper store cleared, the note shows black text on white.
        assertEquals(Color.BLACK, desc(plain).getCurrentTextColor());
        assertEquals(Color.WHITE, background(plain));

        // Styles are written before start because the screen reads them when it is created.
        Paper.book().write("TextColor", "#0288D1");
        Paper.book().write("backColors", "#FDD835");
        Paper.book().write("textstyle", "italic");
        NoteOneDetails styled = start();
        assertEquals(Color.parseColor("#0288D1"), desc(styled).getCurrentTextColor());
        assertEquals(Color.parseColor("#FDD835"), background(styled));
        assertEquals(Typeface.ITALIC, desc(styled).getTypeface().getStyle());
    }

    @Test
    public void styleButtonsStoreTheChoiceAndShowIt() {
        NoteOneDetails details = start();
        click(details.findViewById(R.id.bt_colors));
        pick(1);
        clickInDialog(R.id.iv_color7);
        assertEquals("#FDD835", paper("backColors"));
        // A background pick is applied in place.
        assertEquals(Color.parseColor("#FDD835"), background(details));

        click(details.findViewById(R.id.bt_colors));
        pick(0);
        clickInDialog(R.id.iv_color1);
        assertEquals("#0288D1", paper("TextColor"));
        // A text-colour pick finishes the screen and reopens it for the same ID.
        assertTrue(details.isFinishing());
        assertEquals(id, next(details).getLongExtra("ID", 0));

        NoteOneDetails restyled = start();
        click(restyled.findViewById(R.id.bt_fontstyle));
        clickInDialog(R.id.tv_bold);
        assertEquals("normalbold", paper("textstyle"));
        assertTrue(restyled.isFinishing());
        // A freshly started screen shows the stored bold style.
        assertEquals(Typeface.BOLD, desc(start()).getTypeface().getStyle());

        // restyled is finishing but still handles the click.
        click(restyled.findViewById(R.id.bt_shape));
        assertEquals("Comming soon..", toast());
    }

    @Test
    public void editButtonAndMenuOpenEditForThisNote() {
        NoteOneDetails details = start();
        click(details.findViewById(R.id.only_edit));
        Intent intent = next(details);
        assertEquals(Edit.class.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getLongExtra("ID", 0));

        // The first next call consumed the button's intent, so this reads the menu's.
        shadowOf(details).clickMenuItem(R.id.edit);
        assertEquals(id, next(details).getLongExtra("ID", 0));
    }

    @Test
    public void deleteRemovesTheNoteAndOpensTheDashboard() {
        db.addNote(new Note("Other", "kept", "2026/12/15", "15:00"));
        NoteOneDetails details = start();
        // Clicking the view with id edit_text_item deletes the note, leaves "Other" and opens the
        // dashboard.
        click(details.findViewById(R.id.edit_text_item));
        assertEquals(1, db.getAllNotes().size());
        assertEquals("Other", db.getAllNotes().get(0).getTitle());
        assertEquals("Note Deleted", toast());
        assertEquals(DashboardActivity.class.getName(), nextClass(details));
    }

    @Test
    public void highlightMarksEveryOccurrence() {
        NoteOneDetails details = start();
        TextView tv = new TextView(details);
        tv.setText("abcab");
        details.setHighLightedText(tv, "ab");
        Spanned text = (Spanned) tv.getText();
        BackgroundColorSpan[] spans = text.getSpans(0, text.length(), BackgroundColorSpan.class);
        assertEquals(2, spans.length);
        assertEquals(0, text.getSpanStart(spans[0]));
        // In "abcab", "ab" matches at 0 and at 3, and each match gets its own span.
        assertEquals(3, text.getSpanStart(spans[1]));
        assertEquals(Color.YELLOW, spans[0].getBackgroundColor());
    }

    /** Opens Edit the way the note's own screen does. */
    private Edit open() {
        NoteOneDetails details = Robolectric.buildActivity(NoteOneDetails.class, new Intent(app, NoteOneDetails.class).putExtra("ID", id)).setup().get();
        click(details.findViewById(R.id.only_edit));
        // Builds Edit from the intent that the details screen started.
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
        // The time stays as first saved, because Edit changes only the title and content.
        assertEquals("14:00", saved.getTime());
        assertEquals(1, db.getAllNotes().size());
        // The intent started by Edit reopens details for the same id, which now shows the changed
        // text.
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
        // A refused save starts no activity.
        assertNull(next(edit));
    }
}
