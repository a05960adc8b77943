/*
 * Shows one stored note read-only and lets the user restyle how notes look on this screen. The
 * note is looked up by the long "ID" extra. onCreate loads the note and applies the text colour,
 * background colour and typeface read from the Paper key-value store. It then wires buttons that
 * open pickers, launch Edit with the same id, or delete the note and go to the dashboard. The
 * text-colour and text-style pickers only write the store, then finish and relaunch this activity
 * with its own intent so that the new onCreate applies the change; the background picker writes
 * the store and also paints the layout at once.
 */
package com.pelravel.rs.infotech.hellonotes.NoteOne;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelravel.rs.infotech.hellonotes.Dashboard.DashboardActivity;
import com.pelravel.rs.infotech.hellonotes.LocalDB.SimpleNoteOneDatabase;
import com.pelravel.rs.infotech.hellonotes.Model.Note;
import com.pelravel.rs.infotech.hellonotes.R;

import io.paperdb.Paper;

/**
 * Views and the note id are kept in fields so that listeners created in onCreate and the picker
 * methods reach the same objects after onCreate returns.
 */
public class NoteOneDetails extends AppCompatActivity {

    /**
     * Root layout whose background shows the "backColors" value; onCreate sets it from the store,
     * and background swatches repaint it directly.
     */
    CoordinatorLayout cl_note_DETAILS;
    /**
     * dialog1 is shared by both colour pickers: each call to FontColorDialog or backgroundColor
     * replaces it, and swatch listeners dismiss whatever dialog1 holds when they run, which is the
     * dialog just opened. dialog4 holds the text-style picker.
     */
    Dialog dialog1, dialog4;
    /**
     * Its listener in onCreate deletes the current note and moves to the dashboard.
     */
    Button edit_text_item;
    /**
     * Row id of the displayed note; 0 when the launching intent has no "ID" extra. It is passed
     * unchanged to Edit and to deleteNote.
     */
    long id;
    /**
     * only_edit opens Edit for this note; bt_shape only shows a toast.
     */
    private Button bt_colors, bt_fontstyle, bt_shape,only_edit;
    /**
     * Swatch views from all_colors_list, rebound every time a colour picker opens, so after each
     * open they point into the newest dialog1.
     */
    ImageView iv_color1, iv_color2, iv_color3, iv_color4, iv_color5, iv_color6, iv_color7,
            iv_color8, iv_color9, iv_color10, iv_color11, iv_color12, iv_color13, iv_color14,
            iv_color15, iv_color16, iv_color17, iv_color18, iv_color19, iv_color20, iv_color21,
            iv_color23, iv_color24, iv_color25, iv_color26, iv_color27, iv_color28, iv_color29,
            iv_color30, iv_color31, iv_color32, iv_color33, iv_color34, iv_color35, iv_color36, iv_color37;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before every findViewById below, which searches this layout and finds nothing
        // before it is set.
        setContentView(R.layout.activity_note_one_details);

        bt_colors = findViewById(R.id.bt_colors);
        bt_fontstyle = findViewById(R.id.bt_fontstyle);
        bt_shape = findViewById(R.id.bt_shape);

        edit_text_item= findViewById(R.id.edit_text_item);

        only_edit=findViewById(R.id.only_edit);
        cl_note_DETAILS = findViewById(R.id.cl_note_DETAILS);
        // Paper needs this before any Paper.book() call, both below in onCreate and later in the
        // picker listeners.
        Paper.init(this);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        // Installing the toolbar as the action bar is what lets getSupportActionBar() below return
        // it for the title and the up arrow.
        setSupportActionBar(toolbar);

        //Receive ID of the note to load
        id = getIntent().getLongExtra("ID", 0);
        // Read fresh from the local database on every onCreate, including the relaunches done by
        // the pickers, so title and content show what the database holds at that moment.
        Note note = new SimpleNoteOneDatabase(this).getNote(id);

        getSupportActionBar().setTitle(note.getTitle());
        final TextView tv = findViewById(R.id.noteDesc);
        tv.setText(note.getContent());
        // Lets the TextView scroll long content within its own bounds when dragged.
        tv.setMovementMethod(new ScrollingMovementMethod());




        // Toolbar's navigation icon: starts the dashboard and finishes this screen, so this screen
        // is not kept beneath the dashboard.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NoteOneDetails.this, DashboardActivity.class);
                startActivity(intent);

                finish();
            }
        });

        // These keys have no note id in them, so colour choices are shared by every note opened in
        // this screen, not stored per note. Until something has been picked, the text is black
        // on white.
        String textcolorr = Paper.book().read("TextColor", "#000000");
        String background = Paper.book().read("backColors", "#ffffff");

        // parseColor takes "#RRGGBB" as fully opaque, so "#000000" becomes 0xFF000000; it throws
        // IllegalArgumentException for a string it cannot parse.
        tv.setTextColor(Color.parseColor(textcolorr));
        // Applied to the root layout rather than the TextView, so the colour fills the whole
        // screen behind the note.
        cl_note_DETAILS.setBackgroundColor(Color.parseColor(background));


        // Typeface comes from the "textstyle" key written by TextStyleDialog: "normalbold" gives
        // BOLD, "normaltext" gives NORMAL, and any other string, including the "italic" that
        // dialog writes, gives ITALIC. Any exception while reading or comparing is only printed,
        // and the layout's own typeface stays.
        try {
            String stylet = Paper.book().read("textstyle");
            if (stylet.equals("normalbold")) {
                // A null family keeps the default typeface and changes only its style.
                tv.setTypeface(null, Typeface.BOLD);
            } else if (stylet.equals("normaltext")) {
                tv.setTypeface(null, Typeface.NORMAL);
            } else {
                tv.setTypeface(null, Typeface.ITALIC);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Colour button first asks which target to recolour, then opens the matching picker.
        bt_colors.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialog.Builder builder = new AlertDialog.Builder(NoteOneDetails.this);
                builder.setTitle("Choose an Option");
                String[] items = {"Text Colour", "Background Colour"};

                builder.setItems(items, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int item) {
                        // item is the tapped row's position in items: 0 is "Text Colour", 1 is
                        // "Background Colour". Reordering the array requires reordering these
                        // cases.
                        switch (item) {
                            case 0:
                                FontColorDialog();
                                break;

                            case 1:
                                backgroundColor();
                                break;
                        }
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
            }
        });

        bt_fontstyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Style picker; its choice takes effect through a relaunch of this activity.
                TextStyleDialog();
            }
        });

        bt_shape.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getApplicationContext(), "Comming soon..", Toast.LENGTH_SHORT).show();
            }
        });
        // Opens Edit for this note. This activity is not finished, so it stays beneath Edit.
        only_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NoteOneDetails.this, Edit.class);
                // Same "ID" key and long type that onCreate reads with getLongExtra.
                intent.putExtra("ID", id); //put the ID of note
                startActivity(intent);
            }
        });

        FloatingActionButton fab = findViewById(R.id.fab);

        //deleting the note
        edit_text_item.setOnClickListener(new View.OnClickListener() {

            // Deletes by the id loaded in onCreate through a new database helper. deleteNote is
            // called on the UI thread before the toast and the navigation.
            @Override
            public void onClick(View view) {
                SimpleNoteOneDatabase mDatabase = new SimpleNoteOneDatabase(getApplicationContext());
                mDatabase.deleteNote(id);
                Toast.makeText(getApplicationContext(), "Note Deleted", Toast.LENGTH_SHORT).show();
                // Moves to the dashboard after the delete; see goToMain.
                goToMain();
            }
        });

        //Adding the back button to view
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    //Adding the menuItem
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates edit_menu into the toolbar; returning true makes the menu show.
        getMenuInflater().inflate(R.menu.edit_menu, menu);
        return true;
    }
    //Action provided for the menu item
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //This is when edit menu is selected
        if (item.getItemId() == R.id.edit) {
            // Same launch as the only_edit button: Edit with this note's id.
            Intent intent = new Intent(this, Edit.class);
            intent.putExtra("ID", id);
            startActivity(intent);
        }
        // Every item, the edit item included, also goes to the superclass, which deals with ids
        // not handled here.
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        // Default back handling finishes this activity and returns to the screen beneath it.
        super.onBackPressed();
    }
    //Go back to the dashboard
    private void goToMain() {
        // Starts the dashboard as a new activity. Unlike the toolbar handler, this method does not
        // call finish() itself.
        Intent i = new Intent(this, DashboardActivity.class);
        startActivity(i);
    }
    /**
     * Shows a title-less dialog with three style options. Each option writes its value to
     * "textstyle" and relaunches this activity, because the TextView is restyled only in onCreate.
     */
    public void TextStyleDialog() {
        dialog4 = new Dialog(NoteOneDetails.this, R.style.Theme_AppCompat_Dialog);
        // requestWindowFeature must come before setContentView; Android throws once content has
        // been added.
        dialog4.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog4.setContentView(R.layout.dialog_textstyle_cell);
        if (!dialog4.isShowing()) {
            dialog4.show();
        }

        // Looked up in the dialog's own content, because these options live in
        // dialog_textstyle_cell and not in the activity layout.
        TextView tv_normal_style = dialog4.findViewById(R.id.tv_normal_style);
        TextView tv_bold = dialog4.findViewById(R.id.tv_bold);
        TextView tv_normal_italic = dialog4.findViewById(R.id.tv_normal_italic);


        tv_normal_style.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "normaltext" maps to Typeface.NORMAL in onCreate.
                Paper.book().write("textstyle", "normaltext");
                dialog4.dismiss();
                // Finish, then start the same intent, "ID" extra included. A new copy of this
                // screen runs onCreate and reads the value just written. Dismissing first closes
                // the dialog window before its activity goes away.
                finish();
                startActivity(getIntent());
            }
        });
        tv_bold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "normalbold" maps to Typeface.BOLD in onCreate.
                Paper.book().write("textstyle", "normalbold");
                dialog4.dismiss();
                finish();
                startActivity(getIntent());
            }
        });
        tv_normal_italic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "italic" matches neither string compared in onCreate, so it reaches the else
                // branch and gives ITALIC.
                Paper.book().write("textstyle", "italic");
                dialog4.dismiss();
                finish();
                startActivity(getIntent());
            }
        });
    }
    /**
     * Opens the swatch grid for text colour. Each swatch writes a fixed "#RRGGBB" to "TextColor",
     * closes the dialog and relaunches the activity, since text colour is applied only in
     * onCreate. Each swatch id maps to the same hex value here as in backgroundColor, so a swatch
     * gives the same colour for text and background.
     */
    public void FontColorDialog() {
        dialog1 = new Dialog(NoteOneDetails.this, R.style.Theme_AppCompat_Dialog);
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog1.setContentView(R.layout.all_colors_list);
        if (!dialog1.isShowing()) {
            dialog1.show();
        }
        // Bound from dialog1's content, because the swatches live in all_colors_list and not in
        // the activity layout.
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



        // Example: tapping iv_color1 stores "#0288D1"; after the relaunch, onCreate parses it to
        // 0xFF0288D1 and sets it on the note text.
        iv_color1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "TextColor" is the key onCreate reads, with "#000000" as its fallback.
                Paper.book().write("TextColor", "#0288D1");
                dialog1.dismiss();
                finish();
                // getIntent() still returns the intent this activity was launched with, so the
                // relaunch shows the same note.
                startActivity(getIntent());
            }
        });

        iv_color2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Paper.book().write("TextColor", "#00695C");
                dialog1.dismiss();
                finish();
                startActivity(getIntent());
            }
        });
        iv_color3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Paper.book().write("TextColor", "#0277BD");
                dialog1.dismiss();
                finish();
                startActivity(getIntent());
            }
        });
        iv_color4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Paper.book().write("TextColor", "#9E9E9E");
                dialog1.dismiss();
                finish();
                startActivity(getIntent());
            }
        });
        iv_color5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Paper.book().write("TextColor", "#00796B");
                dialog1.dismiss();
                finish();
                startActivity(getIntent());
            }
        });
        iv_color6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // iv_color6 stores white, the same colour onCreate uses as its background
                // fallback.
                Paper.book().write("TextColor", "#FFFFFF");
                dialog1.dismiss();
                finish();
                startActivity(getIntent());
            }
        });
        iv_color7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Paper.book().write("TextColor", "#FDD835");
                dialog1.dismiss();
                finish();
                startActivity(getIntent());
            }
        });
        iv_color8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Paper.book().write("TextColor", "#4DB6AC");
                dialog1.dismiss();
                finish();
                startActivity(getIntent());
            }
        });
        iv_color9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Paper.book().write("TextColor", "#F9A825");
                dialog1.dismiss();
                finish();
                startActivity(getIntent());
            }
        });
        iv_color10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Paper.book().write("TextColor", "#FBC02D");
                dialog1.dismiss();
                finish();
                startActivity(getIntent());
            }
        });
        iv_color11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Paper.book().write("TextColor", "#EFCB18");
                dialog1.dismiss();
                finish();
                startActivity(getIntent());
            }
        });
        iv_color12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Paper.book().write("TextColor", "#FFEB3B");
                dialog1.dismiss();
                finish();
                startActivity(getIntent());
            }
        });
        iv_color13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Paper.book().write("TextColor", "#4A148C");
                dialog1.dismiss();
                finish();
                startActivity(getIntent());
            }
        });
        iv_color14.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Paper.book().write("TextColor", "#2196F3");
                dialog1.dismiss();
                finish();
                startActivity(getIntent());
            }
        });
        iv_color15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Paper.book().write("TextColor", "#4FC3F7");
                dialog1.dismiss();
                finish();
                startActivity(getIntent());
            }
        });
        iv_color16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Paper.book().write("TextColor", "#004D40");
                dialog1.dismiss();
                finish();
                startActivity(getIntent());
            }
        });
        iv_color17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Paper.book().write("TextColor", "#01579B");
                dialog1.dismiss();
                finish();
                startActivity(getIntent());
            }
        });
        iv_color18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Paper.book().write("TextColor", "#AB47BC");
                dialog1.dismiss();
                finish();
                startActivity(getIntent());
            }
        });
        iv_color19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Paper.book().write("TextColor", "#7B1FA2");
                dialog1.dismiss();
                finish();
                startActivity(getIntent());
            }
        });
        // Registration order has no effect: each listener is independent and is only triggered by
        // its own swatch.
        iv_color26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Paper.book().write("TextColor", "#BF360C");
                dialog1.dismiss();
                finish();
                startActivity(getIntent());
            }
        });
        iv_color27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Paper.book().write("TextColor", "#D84315");
                dialog1.dismiss();
                finish();
                startActivity(getIntent());
            }
        });
        iv_color28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Paper.book().write("TextColor", "#E64A19");
                dialog1.dismiss();
                finish();
                startActivity(getIntent());
            }
        });
        iv_color29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Paper.book().write("TextColor", "#FF7043");
                dialog1.dismiss();
                finish();
                startActivity(getIntent());
            }
        });
        iv_color30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Paper.book().write("TextColor", "#3E2723");
                dialog1.dismiss();
                finish();
                startActivity(getIntent());
            }
        });
        iv_color31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Paper.book().write("TextColor", "#4E342E");
                dialog1.dismiss();
                finish();
                startActivity(getIntent());
            }
        });
        iv_color32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Paper.book().write("TextColor", "#5D4037");
                dialog1.dismiss();
                finish();
                startActivity(getIntent());
            }
        });
        iv_color33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Paper.book().write("TextColor", "#8D6E63");
                dialog1.dismiss();
                finish();
                startActivity(getIntent());
            }
        });
        iv_color34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Paper.book().write("TextColor", "#212121");
                dialog1.dismiss();
                finish();
                startActivity(getIntent());
            }
        });
        iv_color35.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Paper.book().write("TextColor", "#424242");
                dialog1.dismiss();
                finish();
                startActivity(getIntent());
            }
        });
        iv_color36.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Paper.book().write("TextColor", "#616161");
                dialog1.dismiss();
                finish();
                startActivity(getIntent());
            }
        });
        iv_color37.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Paper.book().write("TextColor", "#BDBDBD");
                dialog1.dismiss();
                finish();
                startActivity(getIntent());
            }
        });
        // Example: iv_color20 stores "#1B5E20", which onCreate turns into 0xFF1B5E20 after the
        // relaunch.
        iv_color20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Paper.book().write("TextColor", "#1B5E20");
                dialog1.dismiss();
                finish();
                startActivity(getIntent());
            }
        });
        iv_color21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Paper.book().write("TextColor", "#2E7D32");
                dialog1.dismiss();
                finish();
                startActivity(getIntent());
            }
        });
        iv_color23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Paper.book().write("TextColor", "#388E3C");
                dialog1.dismiss();
                finish();
                startActivity(getIntent());
            }
        });
        iv_color24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Paper.book().write("TextColor", "#66BB6A");
                dialog1.dismiss();
                finish();
                startActivity(getIntent());
            }
        });
    }

    /**
     * Same swatch grid as FontColorDialog, but each swatch writes "backColors" and paints
     * cl_note_DETAILS immediately, so no relaunch is needed. The stored value is what the next
     * onCreate applies, and text colour and typeface are untouched.
     */
    public void backgroundColor() {
        dialog1 = new Dialog(NoteOneDetails.this, R.style.Theme_AppCompat_Dialog);
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Same layout as the text picker, so the same swatch ids and fields are used; the fields
        // now point at this dialog's views.
        dialog1.setContentView(R.layout.all_colors_list);
        if (!dialog1.isShowing()) {
            dialog1.show();
        }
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

        // Example: iv_color1 stores "#0288D1" and sets 0xFF0288D1 on the root layout straight
        // away.
        iv_color1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Paper.book().write("backColors", "#0288D1");
                dialog1.dismiss();
                // Removing "newnote" changes the intent that getIntent() returns from now on, so a
                // later relaunch by the text-colour or text-style picker starts without that
                // extra.
                getIntent().removeExtra("newnote");

                // Painting directly shows the change now; the stored value only matters at the
                // next onCreate.
                cl_note_DETAILS.setBackgroundColor(Color.parseColor("#0288D1"));

            }
        });
        iv_color2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Here the extra is removed before the write; the order has no effect because the
                // two steps touch different things.
                getIntent().removeExtra("newnote");

                Paper.book().write("backColors", "#00695C");
                dialog1.dismiss();

                cl_note_DETAILS.setBackgroundColor(Color.parseColor("#00695C"));

            }
        });
        iv_color3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getIntent().removeExtra("newnote");
                Paper.book().write("backColors", "#0277BD");
                dialog1.dismiss();

                cl_note_DETAILS.setBackgroundColor(Color.parseColor("#0277BD"));

            }
        });
        iv_color4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getIntent().removeExtra("newnote");
                Paper.book().write("backColors", "#9E9E9E");
                dialog1.dismiss();

                cl_note_DETAILS.setBackgroundColor(Color.parseColor("#9E9E9E"));

            }
        });
        iv_color5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getIntent().removeExtra("newnote");

                Paper.book().write("backColors", "#00796B");
                dialog1.dismiss();


                cl_note_DETAILS.setBackgroundColor(Color.parseColor("#00796B"));

            }
        });
        iv_color6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // White matches onCreate's fallback, so choosing it looks the same as never having
                // picked a background.
                Paper.book().write("backColors", "#FFFFFF");
                dialog1.dismiss();

                cl_note_DETAILS.setBackgroundColor(Color.parseColor("#FFFFFF"));

            }
        });
        iv_color7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Paper.book().write("backColors", "#FDD835");
                dialog1.dismiss();

                cl_note_DETAILS.setBackgroundColor(Color.parseColor("#FDD835"));

            }
        });
        iv_color8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Paper.book().write("backColors", "#4DB6AC");
                dialog1.dismiss();

                cl_note_DETAILS.setBackgroundColor(Color.parseColor("#4DB6AC"));

            }
        });
        iv_color9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Paper.book().write("backColors", "#F9A825");
                dialog1.dismiss();

                cl_note_DETAILS.setBackgroundColor(Color.parseColor("#F9A825"));

            }
        });
        iv_color10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Paper.book().write("backColors", "#FBC02D");
                dialog1.dismiss();

                cl_note_DETAILS.setBackgroundColor(Color.parseColor("#FBC02D"));

            }
        });
        iv_color11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Paper.book().write("backColors", "#EFCB18");
                dialog1.dismiss();

                cl_note_DETAILS.setBackgroundColor(Color.parseColor("#EFCB18"));

            }
        });
        iv_color12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Paper.book().write("backColors", "#FFEB3B");
                dialog1.dismiss();

                cl_note_DETAILS.setBackgroundColor(Color.parseColor("#FFEB3B"));

            }
        });
        iv_color13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Paper.book().write("backColors", "#4A148C");
                dialog1.dismiss();

                cl_note_DETAILS.setBackgroundColor(Color.parseColor("#4A148C"));

            }
        });
        iv_color14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Paper.book().write("backColors", "#2196F3");
                dialog1.dismiss();

                cl_note_DETAILS.setBackgroundColor(Color.parseColor("#2196F3"));

            }
        });
        iv_color15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Paper.book().write("backColors", "#4FC3F7");
                dialog1.dismiss();

                cl_note_DETAILS.setBackgroundColor(Color.parseColor("#4FC3F7"));

            }
        });
        iv_color16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Paper.book().write("backColors", "#004D40");
                dialog1.dismiss();

                cl_note_DETAILS.setBackgroundColor(Color.parseColor("#004D40"));

            }
        });
        iv_color17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Paper.book().write("backColors", "#01579B");
                dialog1.dismiss();

                cl_note_DETAILS.setBackgroundColor(Color.parseColor("#01579B"));

            }
        });
        iv_color18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Paper.book().write("backColors", "#AB47BC");
                dialog1.dismiss();

                cl_note_DETAILS.setBackgroundColor(Color.parseColor("#AB47BC"));

            }
        });
        iv_color19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Paper.book().write("backColors", "#7B1FA2");
                dialog1.dismiss();

                cl_note_DETAILS.setBackgroundColor(Color.parseColor("#7B1FA2"));

            }
        });
        iv_color26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Paper.book().write("backColors", "#BF360C");
                dialog1.dismiss();

                cl_note_DETAILS.setBackgroundColor(Color.parseColor("#BF360C"));

            }
        });
        iv_color27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Paper.book().write("backColors", "#D84315");
                dialog1.dismiss();

                cl_note_DETAILS.setBackgroundColor(Color.parseColor("#D84315"));

            }
        });
        iv_color28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Paper.book().write("backColors", "#E64A19");
                dialog1.dismiss();

                cl_note_DETAILS.setBackgroundColor(Color.parseColor("#E64A19"));

            }
        });
        iv_color29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Paper.book().write("backColors", "#FF7043");
                dialog1.dismiss();

                cl_note_DETAILS.setBackgroundColor(Color.parseColor("#FF7043"));

            }
        });
        iv_color30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Paper.book().write("backColors", "#3E2723");
                dialog1.dismiss();

                cl_note_DETAILS.setBackgroundColor(Color.parseColor("#3E2723"));

            }
        });
        iv_color31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Paper.book().write("backColors", "#4E342E");
                dialog1.dismiss();

                cl_note_DETAILS.setBackgroundColor(Color.parseColor("#4E342E"));

            }
        });
        iv_color32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Paper.book().write("backColors", "#5D4037");
                dialog1.dismiss();

                cl_note_DETAILS.setBackgroundColor(Color.parseColor("#5D4037"));

            }
        });
        iv_color33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Paper.book().write("backColors", "#8D6E63");
                dialog1.dismiss();

                cl_note_DETAILS.setBackgroundColor(Color.parseColor("#8D6E63"));

            }
        });
        iv_color34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Paper.book().write("backColors", "#212121");
                dialog1.dismiss();

                cl_note_DETAILS.setBackgroundColor(Color.parseColor("#212121"));

            }
        });
        iv_color35.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Paper.book().write("backColors", "#424242");
                dialog1.dismiss();

                cl_note_DETAILS.setBackgroundColor(Color.parseColor("#424242"));

            }
        });
        iv_color36.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Paper.book().write("backColors", "#616161");
                dialog1.dismiss();

                cl_note_DETAILS.setBackgroundColor(Color.parseColor("#616161"));

            }
        });
        iv_color37.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Paper.book().write("backColors", "#BDBDBD");
                dialog1.dismiss();

                cl_note_DETAILS.setBackgroundColor(Color.parseColor("#BDBDBD"));

            }
        });
        iv_color20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like the iv_color1 to iv_color5 handlers, this one also drops "newnote" from the
                // activity's intent.
                getIntent().removeExtra("newnote");

                Paper.book().write("backColors", "#1B5E20");
                dialog1.dismiss();

                cl_note_DETAILS.setBackgroundColor(Color.parseColor("#1B5E20"));

            }
        });
        iv_color21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Paper.book().write("backColors", "#2E7D32");
                dialog1.dismiss();

                cl_note_DETAILS.setBackgroundColor(Color.parseColor("#2E7D32"));

            }
        });
        iv_color23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Paper.book().write("backColors", "#388E3C");
                dialog1.dismiss();

                cl_note_DETAILS.setBackgroundColor(Color.parseColor("#388E3C"));

            }
        });
        iv_color24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like every other background swatch, this one needs no relaunch: it is both
                // stored and painted here.
                Paper.book().write("backColors", "#66BB6A");
                dialog1.dismiss();

                cl_note_DETAILS.setBackgroundColor(Color.parseColor("#66BB6A"));

            }
        });
    }
    /**
     * Marks every occurrence of textToHighlight in tv's current text with a yellow background,
     * overlapping ones included, by starting each new search one character after the last match
     * start. Example: for text "aaa" and target "aa", the search from 0 finds 0 and spans 0–2, the
     * search from 1 finds 1 and spans 1–3, and the search from 2 gets -1 and stops.
     */
    public void setHighLightedText(TextView tv, String textToHighlight) {
        String tvt = tv.getText().toString();
        // Logs the search term at info level under the tag "TAG" on each call.
        Log.i("TAG", "setHighLightedText: textToHighlight - " + textToHighlight);
        // This first search only decides whether the loop runs: with no match, ofe is -1, the loop
        // body never runs, and the text is left as it was.
        int ofe = tvt.indexOf(textToHighlight, 0);
        // Built from the TextView's CharSequence rather than tvt, so spans already on that text
        // are copied and kept next to the new ones.
        Spannable wordToSpan = new SpannableString(tv.getText());
        // Advancing by ofe + 1 instead of by the target's length is what lets overlapping matches
        // be found. The ofs < length test ends the loop once the search start passes the end of
        // the text.
        for (int ofs = 0; ofs < tvt.length() && ofe != -1; ofs = ofe + 1) {
            // On the first pass this repeats the search from 0 and gets the same ofe as before the
            // loop.
            ofe = tvt.indexOf(textToHighlight, ofs);
            if (ofe == -1)
                break;
            else {
                // Every span is added to the same wordToSpan, so each setText shows all matches
                // found so far, and the last call shows them all.
                wordToSpan.setSpan(new BackgroundColorSpan(Color.YELLOW), ofe, ofe + textToHighlight.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // BufferType.SPANNABLE keeps the text in the view as a Spannable, so the
                // background spans are drawn.
                tv.setText(wordToSpan, TextView.BufferType.SPANNABLE);
            }
        }
    }
}
