/*
 * Loads one simple note by id into two fields and writes the changed title and content back to the
 * same row. The save item needs a non-empty title and then replaces the details screen. The delete
 * item only leaves this screen. Nothing is written unless save succeeds.
 */
package com.pelravel.rs.infotech.hellonotes.NoteOne;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.pelravel.rs.infotech.hellonotes.LocalDB.SimpleNoteOneDatabase;
import com.pelravel.rs.infotech.hellonotes.Model.Note;
import com.pelravel.rs.infotech.hellonotes.R;

/**
 * Edits the title and content of the note whose id comes in the long extra "ID". Saving writes the
 * same row and opens NoteOneDetails again, since that screen reads its note only in onCreate.
 */
public class Edit extends AppCompatActivity {

    EditText noteTitle, noteDetails;
    /**
     * Read once in onCreate and used again when saving, so the row that was loaded is the row that
     * gets updated.
     */
    long id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        noteTitle = findViewById(R.id.noteTitle);
        noteDetails = findViewById(R.id.noteDetails);

        // If the "ID" extra is absent, the default of 0 is used and getNote is asked for id 0.
        id = getIntent().getLongExtra("ID", 0);
        Note note = new SimpleNoteOneDatabase(this).getNote(id);
        // getSupportActionBar is non-null only because setSupportActionBar ran above, so those two
        // lines must come first.
        getSupportActionBar().setTitle(note.getTitle());
        noteTitle.setText(note.getTitle());
        noteDetails.setText(note.getContent());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.save) {
            // Only the length is checked, so a title of just spaces is accepted.
            if (noteTitle.getText().length() != 0) {
                // editNote leaves date and time alone, so a saved note keeps the time it was first
                // created.
                new SimpleNoteOneDatabase(this).editNote(id, noteTitle.getText().toString(), noteDetails.getText().toString());
                Toast.makeText(this, "Note Saved.", Toast.LENGTH_SHORT).show();
                // CLEAR_TOP closes the NoteOneDetails that opened this screen, so the new one that
                // shows the changed note takes its place.
                Intent intent = new Intent(this, NoteOneDetails.class);
                // The same id is passed on so that the reopened details screen loads the row just
                // written.
                intent.putExtra("ID", id);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                // Without finish, Edit would stay on the back stack above the new details screen.
                finish();
            } else {
                noteTitle.setError("Title Can not be Blank.");
            }
        } else if (item.getItemId() == R.id.delete) {
            // Despite the item's id, nothing is deleted here. Unsaved changes are dropped and the
            // stored note stays as it was.
            Toast.makeText(this, "Canceled", Toast.LENGTH_SHORT).show();
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
