/*
 * Runs the screen for writing one note: a title, a body, and a date and time taken once when the
 * screen opens. Typed text reaches SimpleNoteOneDatabase by two paths, the save menu item and
 * every onPause, and both insert the first row and then update that same row through the shared
 * savedId. The Paper key-value book carries state between launches: "conid" holds the last stored
 * row id, and "TextColor", "textstyle" and "backColors" hold the choices made in the three picker
 * dialogs. onCreate must run first, since it calls Paper.init and sets the views and timestamp
 * that every other method reads.
 */
package com.pelravel.rs.infotech.hellonotes.NoteOne;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.pelravel.rs.infotech.hellonotes.Dashboard.DashboardActivity;
import com.pelravel.rs.infotech.hellonotes.LocalDB.SimpleNoteOneDatabase;
import com.pelravel.rs.infotech.hellonotes.Model.Note;
import com.pelravel.rs.infotech.hellonotes.R;

import io.paperdb.Paper;

import java.util.Calendar;
import java.util.Objects;

/**
 * An AppCompat activity whose toolbar serves as its action bar, with a save menu and three picker
 * dialogs that are built anew on each request.
 */
public class AddNote extends AppCompatActivity {

    /**
     * Title and body fields. A non-empty title is the condition for every store, while the body
     * may be empty.
     */
    EditText noteTitle, noteDetails;
    /**
     * Open the text colour dialog, the text style dialog and the shape action. They are bound once
     * in onCreate.
     */
    private Button bt_colors, bt_fontstyle, bt_shape;
    /**
     * dialog1 holds whichever colour dialog was opened last, because both colour pickers assign
     * it, and each swatch handler dismisses through this field. dialog4 holds the text style
     * dialog.
     */
    Dialog dialog1, dialog4;
    Calendar c;
    /**
     * Both are set once in onCreate, so a row inserted later still carries the moment the screen
     * opened, not the moment of saving.
     */
    String todaysDate, currentTime;
    Toolbar toolbar;
    /**
     * The root layout that the background colour picker repaints.
     */
    CoordinatorLayout coordinatorLayoutmain;
    /**
     * Swatch views of the all_colors_list layout. They are looked up again each time either colour
     * picker opens. There is no iv_color22 or iv_color25.
     */
    ImageView iv_color1, iv_color2, iv_color3, iv_color4, iv_color5, iv_color6, iv_color7, iv_color8, iv_color9, iv_color10, iv_color11, iv_color12, iv_color13, iv_color14,
            iv_color15, iv_color16, iv_color17, iv_color18, iv_color19, iv_color20, iv_color21, iv_color23, iv_color24, iv_color25, iv_color26, iv_color27, iv_color28, iv_color29,
            iv_color30, iv_color31, iv_color32, iv_color33, iv_color34, iv_color35, iv_color36, iv_color37;
    /**
     * Opens the background colour picker.
     */
    Button back_color;
    Button edit_text_item;
    Button only_edit;
    public static boolean isLoad;
    // Row id of this note once it is stored, 0 before; later saves update that row.
    long savedId;
    // Set by the delete menu item, so leaving the screen then stores nothing.
    boolean canceled;

    /**
     * Builds the screen in this order: toolbar, views, the reopen of an autosaved note, the stored
     * text style, the click handlers, the title watcher and the timestamp. The reopen runs before
     * the title watcher is attached, so filling the title there leaves the toolbar title at "New
     * Note" until the title is edited or onPause refills it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_add_note2 must contain every id looked up below. findViewById returns null for
        // a missing id, and the first call on that view then throws.
        setContentView(R.layout.activity_add_note2);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(toolbar);
        // setSupportActionBar has just made the toolbar the action bar, so this lookup returns it.
        // requireNonNull would throw right here instead of at a later call.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("New Note");

        noteDetails = findViewById(R.id.noteDetails);
        noteTitle = findViewById(R.id.noteTitle);

        bt_colors = findViewById(R.id.bt_colors);
        bt_fontstyle = findViewById(R.id.bt_fontstyle);
        bt_shape = findViewById(R.id.bt_shape);
        coordinatorLayoutmain = findViewById(R.id.parent_cl);
        back_color = findViewById(R.id.back_color);

        // The up arrow goes to the dashboard and finishes this screen. Finishing runs onPause,
        // which stores the note when its title is non-empty.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AddNote.this, DashboardActivity.class);
                startActivity(intent);
                finish();
            }
        });

        // Must come before any Paper.book() call, and the reopen and style reads below depend on
        // it.
        Paper.init(AddNote.this);
        // Used only for the reopen below. The save paths create their own instances.
        SimpleNoteOneDatabase db = new SimpleNoteOneDatabase(this);

        // A first launch must carry "newnote", because getStringExtra returns null when it is
        // absent and isEmpty would then throw. "yes" starts a blank note. An empty value or the
        // literal text "null" reopens the last autosaved note. Any other value does neither. A
        // screen recreated after a pause (a colour pick removes the extra) reopens the autosaved
        // note too, so it keeps saving to the same row.
        String note = getIntent().getStringExtra("newnote");

        if (savedInstanceState == null && !note.isEmpty() && !note.equals("null")) {
            if (note.equals("yes")) {
                // A long, as onPause writes the row id under the same key.
                Paper.book().write("conid", 0L);
            }
        } else {
            // Reopen the last autosaved note
            Long value = Paper.book().read("conid", 0L);
            // 0 means there is nothing to reopen: a "yes" launch stored 0, and read returns the 0
            // default when the key was never written.
            if (value != 0) {
                savedId = value;
                // savedId is set before the fields are filled, so the next store updates this row
                // instead of inserting a copy of it.
                Note n = db.getNote(value);
                noteTitle.setText(n.getTitle());
                noteDetails.setText(n.getContent());
                // Text colour is restored only on this reopen path, falling back to the "#000000"
                // default. A fresh note keeps the colour its layout gives the body.
                String color = Paper.book().read("TextColor", "#000000");
                noteDetails.setTextColor(Color.parseColor(color));
            }

        }


        try {
            // Read without a default, so an unset key yields null, equals throws, and the catch
            // leaves the layout's typefaces. "normalbold" picks bold and "normaltext" picks
            // normal. Any other value, such as the "italic" the style dialog writes, falls to the
            // final else and gives italic. Unlike the dialog, this applies the style to the title
            // as well as the body.
            String textStyle = Paper.book().read("textstyle");
            if (textStyle.equals("normalbold")) {
                noteTitle.setTypeface(null, Typeface.BOLD);
                noteDetails.setTypeface(null, Typeface.BOLD);
            } else if (textStyle.equals("normaltext")) {
                noteTitle.setTypeface(null, Typeface.NORMAL);
                noteDetails.setTypeface(null, Typeface.NORMAL);
            } else {
                noteTitle.setTypeface(null, Typeface.ITALIC);
                noteDetails.setTypeface(null, Typeface.ITALIC);

            }


        } catch (Exception e) {
            // Reached on the first run, before any style was stored. The screen carries on with
            // its default typefaces.
            e.printStackTrace();
        }


        // Each picker button builds a fresh dialog on every click, so repeated clicks never reuse
        // an old one.
        bt_colors.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FontColorDialog();
            }
        });

        back_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                backgroundColor();
            }
        });

        bt_fontstyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextStyleDialog();
            }
        });

        // The shape button does nothing beyond showing this message.
        bt_shape.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getApplicationContext(), "Comming soon..", Toast.LENGTH_SHORT).show();
            }
        });

        // Mirrors the title into the toolbar. Empty text is skipped, so typing "Shop" and then
        // deleting it letter by letter passes "Sho", "Sh" and "S" through, and the toolbar keeps
        // showing "S".
        noteTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() != 0) {
                    getSupportActionBar().setTitle(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Taken once here. Both save paths reuse the resulting strings instead of reading the
        // clock again.
        c = Calendar.getInstance();
        // MONTH is zero-based, hence the +1, and nothing is zero-padded. Month index 3 and day 7
        // give "<year>/4/7".
        todaysDate = c.get(Calendar.YEAR) + "/" + (c.get(Calendar.MONTH) + 1) + "/" + c.get(Calendar.DAY_OF_MONTH);
        Log.d("DATE", "Date: " + todaysDate);
        // HOUR_OF_DAY is the 24-hour field, so 9:05 in the evening gives "21:05".
        currentTime = pad(c.get(Calendar.HOUR_OF_DAY)) + ":" + pad(c.get(Calendar.MINUTE));
        Log.d("TIME", "Time: " + currentTime);

    }


    /**
     * Zero-pads an hour or minute to two digits, so 5 gives "05" and 45 gives "45". HOUR_OF_DAY
     * runs 0 to 23 and MINUTE 0 to 59, so one added zero is always enough.
     */
    private String pad(int c) {
        if (c < 10) {
            return "0" + c;
        } else {
            return String.valueOf(c);
        }
    }


    /**
     * save_menu supplies the save and delete items handled below. Returning true makes the menu
     * appear.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save_menu, menu);
        return true;
    }

    /**
     * Save stores the note and leaves, and delete leaves without storing. Other ids go straight to
     * the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.save) {
            // An empty title blocks the save and keeps the screen open. The body may be empty.
            if (noteTitle.getText().length() != 0) {
                // Carries the date and time taken in onCreate.
                Note note = new Note(noteTitle.getText().toString(), noteDetails.getText().toString(), todaysDate, currentTime);
                SimpleNoteOneDatabase db = new SimpleNoteOneDatabase(AddNote.this);
                // addNote returns the new row id. A note stored before is updated in its row. The
                // row is read back only to log what was stored.
                if (savedId == 0) {
                    savedId = db.addNote(note);
                } else {
                    // editNote is given no date or time, so the row keeps those from its first
                    // insert.
                    db.editNote(savedId, note.getTitle(), note.getContent());
                }
                // Whether the row was just inserted or updated, savedId now holds its id, and it
                // is used here only for the log lookup.
                long noteNum = savedId;
                Note note2 = db.getNote(noteNum);
                Log.d("inserted", "Note: " + noteNum + " -> Title:" + note2.getTitle() + " Date: " + note2.getDate());
                // Leaving the screen here also triggers onPause, which saves the same row.
                onBackPressed();
                // This toast follows the leave call. The onPause that leaving triggers shows its
                // own "Note Saved." message, so a successful save shows the message twice.
                Toast.makeText(this, "Note Saved.", Toast.LENGTH_SHORT).show();
            } else {
                // setError marks the title field with this message. Nothing is stored.
                noteTitle.setError("Title Can not be Blank.");

            }
        } else if (item.getItemId() == R.id.delete) {
            // The flag must be set before onBackPressed, because leaving runs onPause, which
            // checks it. A row stored by an earlier pause stays in the database, since this branch
            // deletes nothing.
            Toast.makeText(this, "Canceled", Toast.LENGTH_SHORT).show();
            canceled = true;
            onBackPressed();
        }


        // Every item, including the two handled above, ends by returning the default handler's
        // result.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Delegates to the default, which finishes this screen. Both menu branches rely on that to
     * leave.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    /**
     * Runs on every pause, including when the save menu item, the back key or the toolbar arrow
     * ends the screen; after the delete menu item it stores nothing. The first run with a
     * non-empty title inserts a row through addNote, later runs update that row, and its id is
     * stored under "conid". A later launch whose "newnote" extra is empty or the text "null"
     * reads that id back to refill the fields.
     */
    @Override
    protected void onPause() {
        // A fresh helper on every pause, used for the store and for the row read back below.
        SimpleNoteOneDatabase db = new SimpleNoteOneDatabase(this);
        long noteNum;
        // After delete, nothing is stored, and "conid" keeps any id an earlier pause wrote.
        if (canceled) {
            noteNum = 0;
        } else if (noteTitle.getText().length() != 0) {
            if (savedId == 0) {
                // This follows the same insert-then-update rule as the save item and shares
                // savedId with it. A save followed by the pause it causes therefore stores one
                // row, not two.
                savedId = db.addNote(new Note(noteTitle.getText().toString(), noteDetails.getText().toString(), todaysDate, currentTime));
            } else {
                db.editNote(savedId, noteTitle.getText().toString(), noteDetails.getText().toString());
            }
            noteNum = savedId;
            Paper.book().write("conid", noteNum);
            // Read back only for the log line.
            Note note2 = db.getNote(noteNum);
            Log.d("inserted", "Note: " + noteNum + " -> Title:" + note2.getTitle() + " Date: " + note2.getDate());
            Toast.makeText(this, "Note Saved.", Toast.LENGTH_SHORT).show();
        } else {
            // With an empty title, nothing is stored and "conid" is left as it was. The error mark
            // is seen only if the screen comes back.
            noteTitle.setError("Title Can not be Blank.");
            noteNum = 0;
        }
        Log.i("TAG", "onPause: >>-- " + noteNum);

        // Refills the fields from the row just stored. Setting the title text runs the title
        // watcher, so the toolbar shows the stored title from now on.
        if (noteNum != 0) {
            Note n = db.getNote(noteNum);
            noteTitle.setText(n.getTitle());
            noteDetails.setText(n.getContent());
        }


        // The framework requires this super call. It runs last, after the store has finished.
        super.onPause();
    }


    /**
     * Opens a fresh style dialog. Each choice writes a style name to "textstyle", applies that
     * style to the body only, and closes the dialog. The title picks up the stored style only when
     * onCreate next runs.
     */
    public void TextStyleDialog() {
        // requestWindowFeature must be called before setContentView, because Android rejects
        // window features requested after content is added. The colour pickers follow the same
        // order.
        dialog4 = new Dialog(this, R.style.Theme_AppCompat_Dialog);
        dialog4.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog4.setContentView(R.layout.dialog_textstyle_cell);
        // A dialog that was just built is not showing yet, so show always runs here.
        if (!dialog4.isShowing()) {

            dialog4.show();
        }
        TextView tv_normal_style, tv_bold, tv_normal_italic;
        // These views belong to the dialog's own layout, so the lookups go through dialog4, not
        // the activity.
        tv_normal_style = dialog4.findViewById(R.id.tv_normal_style);
        tv_bold = dialog4.findViewById(R.id.tv_bold);
        tv_normal_italic = dialog4.findViewById(R.id.tv_normal_italic);

        tv_normal_style.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Writes "normaltext", the exact name onCreate tests for.
                Paper.book().write("textstyle", "normaltext");
                noteDetails.setTypeface(null, Typeface.NORMAL);
                dialog4.dismiss();
            }
        });

        tv_bold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Writes "normalbold", which matches onCreate's first test.
                Paper.book().write("textstyle", "normalbold");
                noteDetails.setTypeface(null, Typeface.BOLD);
                dialog4.dismiss();
            }
        });
        tv_normal_italic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onCreate has no case for "italic" and reaches italic through its final else.
                Paper.book().write("textstyle", "italic");
                noteDetails.setTypeface(null, Typeface.ITALIC);
                dialog4.dismiss();
            }
        });


    }

    /**
     * Opens a fresh colour dialog over the all_colors_list layout and binds one handler per
     * swatch. Each handler stores its hex string under "TextColor", closes the dialog and
     * recolours the whole body, not just the selection. onCreate reads that key back only when it
     * reopens an autosaved note.
     */
    public void FontColorDialog() {
        dialog1 = new Dialog(this, R.style.Theme_AppCompat_Dialog);
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog1.setContentView(R.layout.all_colors_list);
        if (!dialog1.isShowing()) {

            dialog1.show();
        }
        // The swatch views are looked up again because the dialog and its views are new on each
        // call. Afterwards the fields point at the newest dialog's views.
        iv_color1 = dialog1.findViewById(R.id.iv_color1);
        iv_color3 = dialog1.findViewById(R.id.iv_color3);
        iv_color5 = dialog1.findViewById(R.id.iv_color5);
        iv_color6 = dialog1.findViewById(R.id.iv_color6);
        iv_color7 = dialog1.findViewById(R.id.iv_color7);
        iv_color9 = dialog1.findViewById(R.id.iv_color9);
        iv_color10 = dialog1.findViewById(R.id.iv_color10);
        iv_color11 = dialog1.findViewById(R.id.iv_color11);
        iv_color12 = dialog1.findViewById(R.id.iv_color12);
        iv_color14 = dialog1.findViewById(R.id.iv_color14);
        iv_color15 = dialog1.findViewById(R.id.iv_color15);
        iv_color16 = dialog1.findViewById(R.id.iv_color16);
        iv_color2 = dialog1.findViewById(R.id.iv_color2);
        iv_color5 = dialog1.findViewById(R.id.iv_color5);
        iv_color8 = dialog1.findViewById(R.id.iv_color8);
        iv_color20 = dialog1.findViewById(R.id.iv_color20);
        iv_color21 = dialog1.findViewById(R.id.iv_color21);
        iv_color23 = dialog1.findViewById(R.id.iv_color23);
        iv_color24 = dialog1.findViewById(R.id.iv_color24);
        iv_color13 = dialog1.findViewById(R.id.iv_color13);
        iv_color4 = dialog1.findViewById(R.id.iv_color4);
        iv_color19 = dialog1.findViewById(R.id.iv_color19);
        iv_color18 = dialog1.findViewById(R.id.iv_color18);
        iv_color17 = dialog1.findViewById(R.id.iv_color17);
        iv_color26 = dialog1.findViewById(R.id.iv_color26);
        iv_color27 = dialog1.findViewById(R.id.iv_color27);
        iv_color28 = dialog1.findViewById(R.id.iv_color28);
        iv_color29 = dialog1.findViewById(R.id.iv_color29);
        iv_color30 = dialog1.findViewById(R.id.iv_color30);
        iv_color31 = dialog1.findViewById(R.id.iv_color31);
        iv_color32 = dialog1.findViewById(R.id.iv_color32);
        iv_color33 = dialog1.findViewById(R.id.iv_color33);
        iv_color34 = dialog1.findViewById(R.id.iv_color34);
        iv_color35 = dialog1.findViewById(R.id.iv_color35);
        iv_color36 = dialog1.findViewById(R.id.iv_color36);
        iv_color37 = dialog1.findViewById(R.id.iv_color37);

        iv_color1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored string, not the applied colour, is what a later reopen restores.
                Paper.book().write("TextColor", "#0288D1");
                dialog1.dismiss();
                // Removing "newnote" makes any later getStringExtra on this intent return null.
                AddNote.this.getIntent().removeExtra("newnote");
                // parseColor accepts "#RRGGBB" strings like these and throws
                // IllegalArgumentException for anything else.
                noteDetails.setTextColor(Color.parseColor("#0288D1"));
                int start = noteDetails.getSelectionStart();
                int end = noteDetails.getSelectionEnd();
                noteDetails.getText().toString().substring(start, end).isEmpty();

            }
        });

        iv_color2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddNote.this.getIntent().removeExtra("newnote");
                Paper.book().write("TextColor", "#00695C");
                dialog1.dismiss();
                noteDetails.setTextColor(Color.parseColor("#00695C"));
            }
        });

        iv_color3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddNote.this.getIntent().removeExtra("newnote");
                Paper.book().write("TextColor", "#0277BD");
                dialog1.dismiss();
                noteDetails.setTextColor(Color.parseColor("#0277BD"));
            }
        });

        iv_color4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddNote.this.getIntent().removeExtra("newnote");
                Paper.book().write("TextColor", "#9E9E9E");
                dialog1.dismiss();
                noteDetails.setTextColor(Color.parseColor("#9E9E9E"));
            }
        });
        iv_color5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddNote.this.getIntent().removeExtra("newnote");
                Paper.book().write("TextColor", "#00796B");
                dialog1.dismiss();
                noteDetails.setTextColor(Color.parseColor("#00796B"));
            }
        });
        iv_color6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("TextColor", "#FFFFFF");
                dialog1.dismiss();
                noteDetails.setTextColor(Color.parseColor("#FFFFFF"));
            }
        });
        iv_color7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("TextColor", "#FDD835");
                dialog1.dismiss();
                noteDetails.setTextColor(Color.parseColor("#FDD835"));
            }
        });
        iv_color8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("TextColor", "#4DB6AC");
                dialog1.dismiss();
                noteDetails.setTextColor(Color.parseColor("#4DB6AC"));
            }
        });
        iv_color9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("TextColor", "#F9A825");
                dialog1.dismiss();
                noteDetails.setTextColor(Color.parseColor("#F9A825"));
            }
        });
        iv_color10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("TextColor", "#FBC02D");
                dialog1.dismiss();
                noteDetails.setTextColor(Color.parseColor("#FBC02D"));
            }
        });
        iv_color11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("TextColor", "#EFCB18");
                dialog1.dismiss();
                noteDetails.setTextColor(Color.parseColor("#EFCB18"));
            }
        });
        iv_color12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("TextColor", "#FFEB3B");
                dialog1.dismiss();
                noteDetails.setTextColor(Color.parseColor("#FFEB3B"));
            }
        });
        iv_color13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("TextColor", "#4A148C");
                dialog1.dismiss();
                noteDetails.setTextColor(Color.parseColor("#4A148C"));
            }
        });
        iv_color14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("TextColor", "#2196F3");
                dialog1.dismiss();
                noteDetails.setTextColor(Color.parseColor("#2196F3"));
            }
        });
        iv_color15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("TextColor", "#4FC3F7");
                dialog1.dismiss();
                noteDetails.setTextColor(Color.parseColor("#4FC3F7"));
            }
        });
        iv_color16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("TextColor", "#004D40");
                dialog1.dismiss();
                noteDetails.setTextColor(Color.parseColor("#004D40"));
            }
        });
        iv_color17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("TextColor", "#01579B");
                dialog1.dismiss();
                noteDetails.setTextColor(Color.parseColor("#01579B"));
            }
        });
        iv_color18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("TextColor", "#AB47BC");
                dialog1.dismiss();
                noteDetails.setTextColor(Color.parseColor("#AB47BC"));
            }
        });
        iv_color19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("TextColor", "#7B1FA2");
                dialog1.dismiss();
                noteDetails.setTextColor(Color.parseColor("#7B1FA2"));
            }
        });
        // The binding order differs from the swatch numbering, which has no effect, because each
        // swatch is bound once per dialog.
        iv_color26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("TextColor", "#BF360C");
                dialog1.dismiss();
                noteDetails.setTextColor(Color.parseColor("#BF360C"));
            }
        });
        iv_color27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("TextColor", "#D84315");
                dialog1.dismiss();
                noteDetails.setTextColor(Color.parseColor("#D84315"));
            }
        });
        iv_color28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("TextColor", "#E64A19");
                dialog1.dismiss();
                noteDetails.setTextColor(Color.parseColor("#E64A19"));
            }
        });
        iv_color29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Paper.book().write("TextColor", "#FF7043");
                dialog1.dismiss();
                noteDetails.setTextColor(Color.parseColor("#FF7043"));
            }
        });
        iv_color30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("TextColor", "#3E2723");
                dialog1.dismiss();
                noteDetails.setTextColor(Color.parseColor("#3E2723"));
            }
        });
        iv_color31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("TextColor", "#4E342E");
                dialog1.dismiss();
                noteDetails.setTextColor(Color.parseColor("#4E342E"));
            }
        });
        iv_color32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("TextColor", "#5D4037");
                dialog1.dismiss();
                noteDetails.setTextColor(Color.parseColor("#5D4037"));
            }
        });
        iv_color33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("TextColor", "#8D6E63");
                dialog1.dismiss();
                noteDetails.setTextColor(Color.parseColor("#8D6E63"));
            }
        });
        iv_color34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("TextColor", "#212121");
                dialog1.dismiss();
                noteDetails.setTextColor(Color.parseColor("#212121"));
            }
        });
        iv_color35.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("TextColor", "#424242");
                dialog1.dismiss();

                noteDetails.setTextColor(Color.parseColor("#424242"));
            }
        });
        iv_color36.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("TextColor", "#616161");
                dialog1.dismiss();
                noteDetails.setTextColor(Color.parseColor("#616161"));
            }
        });
        iv_color37.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("TextColor", "#BDBDBD");
                dialog1.dismiss();
                noteDetails.setTextColor(Color.parseColor("#BDBDBD"));
            }
        });
        // Of the swatches above 5, only swatch 20 also removes the "newnote" extra, so picking
        // swatch 6, for example, leaves the extra in place.
        iv_color20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddNote.this.getIntent().removeExtra("newnote");
                Paper.book().write("TextColor", "#1B5E20");
                dialog1.dismiss();
                noteDetails.setTextColor(Color.parseColor("#1B5E20"));
            }
        });
        iv_color21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("TextColor", "#2E7D32");
                dialog1.dismiss();
                noteDetails.setTextColor(Color.parseColor("#2E7D32"));
            }
        });
        iv_color23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("TextColor", "#388E3C");
                dialog1.dismiss();
                noteDetails.setTextColor(Color.parseColor("#388E3C"));
            }
        });

        // The last swatch. Closing the dialog without picking leaves the body colour and the
        // stored value unchanged.
        iv_color24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("TextColor", "#66BB6A");
                dialog1.dismiss();
                noteDetails.setTextColor(Color.parseColor("#66BB6A"));
            }
        });

    }

    /**
     * Uses the same swatch layout and handler pattern as the text colour picker, but each pick
     * stores its hex string under "backColors" and paints coordinatorLayoutmain. It reuses dialog1
     * and the swatch fields, replacing whatever the text colour picker left in them. Nothing in
     * this class reads "backColors", so the painted background lasts only for the current screen
     * instance.
     */
    public void backgroundColor() {
        dialog1 = new Dialog(this, R.style.Theme_AppCompat_Dialog);
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog1.setContentView(R.layout.all_colors_list);
        if (!dialog1.isShowing()) {
            dialog1.show();
        }
        // The lookups match FontColorDialog's because both dialogs inflate the same layout ids.
        iv_color1 = dialog1.findViewById(R.id.iv_color1);
        iv_color3 = dialog1.findViewById(R.id.iv_color3);
        iv_color5 = dialog1.findViewById(R.id.iv_color5);
        iv_color6 = dialog1.findViewById(R.id.iv_color6);
        iv_color7 = dialog1.findViewById(R.id.iv_color7);
        iv_color9 = dialog1.findViewById(R.id.iv_color9);
        iv_color10 = dialog1.findViewById(R.id.iv_color10);
        iv_color11 = dialog1.findViewById(R.id.iv_color11);
        iv_color12 = dialog1.findViewById(R.id.iv_color12);
        iv_color14 = dialog1.findViewById(R.id.iv_color14);
        iv_color15 = dialog1.findViewById(R.id.iv_color15);
        iv_color16 = dialog1.findViewById(R.id.iv_color16);
        iv_color2 = dialog1.findViewById(R.id.iv_color2);
        iv_color5 = dialog1.findViewById(R.id.iv_color5);
        iv_color8 = dialog1.findViewById(R.id.iv_color8);
        iv_color20 = dialog1.findViewById(R.id.iv_color20);
        iv_color21 = dialog1.findViewById(R.id.iv_color21);
        iv_color23 = dialog1.findViewById(R.id.iv_color23);
        iv_color24 = dialog1.findViewById(R.id.iv_color24);
        iv_color13 = dialog1.findViewById(R.id.iv_color13);
        iv_color4 = dialog1.findViewById(R.id.iv_color4);
        iv_color19 = dialog1.findViewById(R.id.iv_color19);
        iv_color18 = dialog1.findViewById(R.id.iv_color18);
        iv_color17 = dialog1.findViewById(R.id.iv_color17);
        iv_color26 = dialog1.findViewById(R.id.iv_color26);
        iv_color27 = dialog1.findViewById(R.id.iv_color27);
        iv_color28 = dialog1.findViewById(R.id.iv_color28);
        iv_color29 = dialog1.findViewById(R.id.iv_color29);
        iv_color30 = dialog1.findViewById(R.id.iv_color30);
        iv_color31 = dialog1.findViewById(R.id.iv_color31);
        iv_color32 = dialog1.findViewById(R.id.iv_color32);
        iv_color33 = dialog1.findViewById(R.id.iv_color33);
        iv_color34 = dialog1.findViewById(R.id.iv_color34);
        iv_color35 = dialog1.findViewById(R.id.iv_color35);
        iv_color36 = dialog1.findViewById(R.id.iv_color36);
        iv_color37 = dialog1.findViewById(R.id.iv_color37);

        iv_color1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("backColors", "#0288D1");
                dialog1.dismiss();
                // As in the text colour picker, swatches 1 to 5 and 20 also remove the "newnote"
                // extra here, and the rest leave it.
                AddNote.this.getIntent().removeExtra("newnote");
                // Only the root layout is painted. No other view's background is changed.
                coordinatorLayoutmain.setBackgroundColor(Color.parseColor("#0288D1"));

            }
        });

        iv_color2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddNote.this.getIntent().removeExtra("newnote");
                Paper.book().write("backColors", "#00695C");
                dialog1.dismiss();
                coordinatorLayoutmain.setBackgroundColor(Color.parseColor("#00695C"));
            }
        });

        iv_color3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddNote.this.getIntent().removeExtra("newnote");
                Paper.book().write("backColors", "#0277BD");
                dialog1.dismiss();
                coordinatorLayoutmain.setBackgroundColor(Color.parseColor("#0277BD"));
            }
        });

        iv_color4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddNote.this.getIntent().removeExtra("newnote");
                Paper.book().write("backColors", "#9E9E9E");
                dialog1.dismiss();
                coordinatorLayoutmain.setBackgroundColor(Color.parseColor("#9E9E9E"));
            }
        });
        iv_color5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddNote.this.getIntent().removeExtra("newnote");
                Paper.book().write("backColors", "#00796B");
                dialog1.dismiss();
                coordinatorLayoutmain.setBackgroundColor(Color.parseColor("#00796B"));
            }
        });
        iv_color6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("backColors", "#FFFFFF");
                dialog1.dismiss();
                coordinatorLayoutmain.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
        });
        iv_color7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("backColors", "#FDD835");
                dialog1.dismiss();
                coordinatorLayoutmain.setBackgroundColor(Color.parseColor("#FDD835"));
            }
        });
        iv_color8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("backColors", "#4DB6AC");
                dialog1.dismiss();
                coordinatorLayoutmain.setBackgroundColor(Color.parseColor("#4DB6AC"));
            }
        });
        iv_color9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("backColors", "#F9A825");
                dialog1.dismiss();
                coordinatorLayoutmain.setBackgroundColor(Color.parseColor("#F9A825"));
            }
        });
        iv_color10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("backColors", "#FBC02D");
                dialog1.dismiss();
                coordinatorLayoutmain.setBackgroundColor(Color.parseColor("#FBC02D"));
            }
        });
        iv_color11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("backColors", "#EFCB18");
                dialog1.dismiss();
                coordinatorLayoutmain.setBackgroundColor(Color.parseColor("#EFCB18"));
            }
        });
        iv_color12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("backColors", "#FFEB3B");
                dialog1.dismiss();
                coordinatorLayoutmain.setBackgroundColor(Color.parseColor("#FFEB3B"));
            }
        });
        iv_color13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("backColors", "#4A148C");
                dialog1.dismiss();
                coordinatorLayoutmain.setBackgroundColor(Color.parseColor("#4A148C"));
            }
        });
        iv_color14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("backColors", "#2196F3");
                dialog1.dismiss();
                coordinatorLayoutmain.setBackgroundColor(Color.parseColor("#2196F3"));
            }
        });
        iv_color15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("backColors", "#4FC3F7");
                dialog1.dismiss();
                coordinatorLayoutmain.setBackgroundColor(Color.parseColor("#4FC3F7"));
            }
        });
        iv_color16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("backColors", "#004D40");
                dialog1.dismiss();
                coordinatorLayoutmain.setBackgroundColor(Color.parseColor("#004D40"));
            }
        });
        iv_color17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("backColors", "#01579B");
                dialog1.dismiss();
                coordinatorLayoutmain.setBackgroundColor(Color.parseColor("#01579B"));
            }
        });
        iv_color18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("backColors", "#AB47BC");
                dialog1.dismiss();
                coordinatorLayoutmain.setBackgroundColor(Color.parseColor("#AB47BC"));
            }
        });
        iv_color19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("backColors", "#7B1FA2");
                dialog1.dismiss();
                coordinatorLayoutmain.setBackgroundColor(Color.parseColor("#7B1FA2"));
            }
        });
        // Each swatch maps to the same hex string in both pickers, for example iv_color26 to
        // "#BF360C", so one swatch means one colour wherever it is picked.
        iv_color26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("backColors", "#BF360C");
                dialog1.dismiss();
                coordinatorLayoutmain.setBackgroundColor(Color.parseColor("#BF360C"));
            }
        });
        iv_color27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("backColors", "#D84315");
                dialog1.dismiss();
                coordinatorLayoutmain.setBackgroundColor(Color.parseColor("#D84315"));
            }
        });
        iv_color28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("backColors", "#E64A19");
                dialog1.dismiss();
                coordinatorLayoutmain.setBackgroundColor(Color.parseColor("#E64A19"));
            }
        });
        iv_color29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Paper.book().write("backColors", "#FF7043");
                dialog1.dismiss();
                coordinatorLayoutmain.setBackgroundColor(Color.parseColor("#FF7043"));
            }
        });
        iv_color30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("backColors", "#3E2723");
                dialog1.dismiss();
                coordinatorLayoutmain.setBackgroundColor(Color.parseColor("#3E2723"));
            }
        });
        iv_color31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("backColors", "#4E342E");
                dialog1.dismiss();
                coordinatorLayoutmain.setBackgroundColor(Color.parseColor("#4E342E"));
            }
        });
        iv_color32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("backColors", "#5D4037");
                dialog1.dismiss();
                coordinatorLayoutmain.setBackgroundColor(Color.parseColor("#5D4037"));
            }
        });
        iv_color33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("backColors", "#8D6E63");
                dialog1.dismiss();

                coordinatorLayoutmain.setBackgroundColor(Color.parseColor("#8D6E63"));
            }
        });
        iv_color34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("backColors", "#212121");
                dialog1.dismiss();

                coordinatorLayoutmain.setBackgroundColor(Color.parseColor("#212121"));
            }
        });
        iv_color35.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("backColors", "#424242");
                dialog1.dismiss();

                coordinatorLayoutmain.setBackgroundColor(Color.parseColor("#424242"));
            }
        });
        iv_color36.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("backColors", "#616161");
                dialog1.dismiss();

                coordinatorLayoutmain.setBackgroundColor(Color.parseColor("#616161"));
            }
        });
        iv_color37.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("backColors", "#BDBDBD");
                dialog1.dismiss();

                coordinatorLayoutmain.setBackgroundColor(Color.parseColor("#BDBDBD"));
            }
        });
        // Swatch 20 is the one swatch above 5 that removes the extra here, matching the text
        // colour picker.
        iv_color20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddNote.this.getIntent().removeExtra("newnote");
                Paper.book().write("backColors", "#1B5E20");
                dialog1.dismiss();
                coordinatorLayoutmain.setBackgroundColor(Color.parseColor("#1B5E20"));
            }
        });
        iv_color21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("backColors", "#2E7D32");
                dialog1.dismiss();
                coordinatorLayoutmain.setBackgroundColor(Color.parseColor("#2E7D32"));
            }
        });
        iv_color23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("backColors", "#388E3C");
                dialog1.dismiss();
                coordinatorLayoutmain.setBackgroundColor(Color.parseColor("#388E3C"));
            }
        });

        iv_color24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The final swatch. Closing the dialog without picking leaves the background and
                // the stored value as they were.
                Paper.book().write("backColors", "#66BB6A");
                dialog1.dismiss();
                coordinatorLayoutmain.setBackgroundColor(Color.parseColor("#66BB6A"));
            }
        });
    }
}
