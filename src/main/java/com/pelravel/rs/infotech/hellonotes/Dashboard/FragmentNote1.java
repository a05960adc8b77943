/*
 * Shows the stored notes in a RecyclerView, with a placeholder text when there are none, plus an
 * ad banner and buttons that start a new note or open pickers for text colour, background colour,
 * text style and text size. Notes are read from SimpleNoteOneDatabase in onCreateView and again in
 * onResume, which builds a fresh adapter each time the fragment comes back to the foreground. The
 * pickers do not restyle anything directly: each choice writes a string under a fixed Paper key
 * ("TextColor", "BackgroundColor", "textstyle" or "TextSize") and dismisses its dialog. Colour and
 * style choices then detach and re-attach the fragment so its view is built again. The context,
 * Paper and the database are all set up in onCreateView, so every handler and onResume depends on
 * it having run first.
 */
package com.pelravel.rs.infotech.hellonotes.Dashboard;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.pelravel.rs.infotech.hellonotes.LocalDB.DatabaseHelper;
import com.pelravel.rs.infotech.hellonotes.LocalDB.SimpleNoteOneDatabase;
import com.pelravel.rs.infotech.hellonotes.Model.Note;
import com.pelravel.rs.infotech.hellonotes.NoteOne.AddNote;
import com.pelravel.rs.infotech.hellonotes.R;
import com.pelravel.rs.infotech.hellonotes.adapter.AdapterNoteOne;

import io.paperdb.Paper;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Keeps views, dialogs and the database in fields so that the click handlers made in onCreateView
 * and the picker methods can reach them later; none of these fields are set before onCreateView
 * runs.
 */
public class FragmentNote1 extends Fragment {

    /**
     * Set inside the Paper.init call in onCreateView from getActivity(); the Intent, Toasts, every
     * Dialog and the database are built from it, so it is null until that line has run.
     */
    Context context;
    String TAG = "TOTT";
    Button add_item;
    JSONArray listnote = new JSONArray();
    JSONObject jsonObjectitem = new JSONObject();
    DatabaseHelper db;
    Button submit;
    private Button bt_colors;
    private Button bt_fontstyle;
    private Button bt_shape;
    /**
     * Bound and loaded in onCreateView with a new AdRequest each time the view is built, so every
     * detach and re-attach after a colour or style pick loads the banner again.
     */
    AdView adView;
    AdRequest adRequest;
    /**
     * dialog holds the size picker, dialog1 the text colour picker, dialog3 the background picker
     * and dialog4 the style picker. Each method puts a new Dialog into its field on every call,
     * and the listeners read the field only when clicked, so a click dismisses the dialog most
     * recently built by that method.
     */
    Dialog dialog,dialog1,dialog2,dialog3,dialog4;
    /**
     * Swatch views shared by FontColorDialog and BackgroundColorDialog. Both fill them from the
     * same all_colors_list layout, so each call rebinds these fields to its own new dialog;
     * listeners already attached stay on the earlier dialog's views. 35 swatches get a listener in
     * each picker: 1 to 21, 23, 24 and 26 to 37.
     */
    ImageView iv_color1,iv_color2,iv_color3,iv_color4,iv_color5,iv_color6,iv_color7,iv_color8,iv_color9,iv_color10,iv_color11,iv_color12,iv_color13,iv_color14,iv_color15;
    ImageView iv_color16,iv_color17,iv_color18,iv_color19,iv_color20,iv_color21,iv_color23,iv_color24,iv_color25,iv_color26,iv_color27,iv_color28,iv_color29,iv_color30;
    ImageView iv_color31,iv_color32,iv_color33,iv_color34,iv_color35,iv_color36,iv_color37;
    String Tag = "";
    /**
     * Set in onCreateView; displayList gives it a new layout manager and adapter on every call.
     */
    RecyclerView recyclerView;
    /**
     * Replaced, not updated, on each displayList call, so it always wraps the list most recently
     * loaded from the database.
     */
    AdapterNoteOne adapter;
    /**
     * Placeholder shown when the database has no notes and hidden otherwise; onCreateView and
     * onResume both toggle it.
     */
    TextView noItemText;
    /**
     * Created in onCreateView and read again by onResume, which therefore needs the view to have
     * been created first.
     */
    SimpleNoteOneDatabase simpleDatabase;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing true would add it twice.
        View v= inflater.inflate(R.layout.fragment_note1, container, false);
        add_item=v.findViewById(R.id.add_item);
        submit=v.findViewById(R.id.submit);
        bt_colors=v.findViewById(R.id.bt_colors);
        bt_fontstyle=v.findViewById(R.id.bt_fontstyle);
        bt_shape=v.findViewById(R.id.bt_shape);
        // Every findViewById here depends on these ids existing in fragment_note1; a missing id
        // gives null and the later setOnClickListener or setVisibility call throws.
        noItemText = v.findViewById(R.id.noItemText);

        adView=v.findViewById(R.id.adView2);
        // main_menu goes into the host's action bar only once the fragment asks for it.
        setHasOptionsMenu(true);

        // Paper has to be initialised before any Paper.book() write in the picker handlers, which
        // only run on later clicks. The assignment inside the argument also stores the host
        // activity in context, and every following line that builds something from context relies
        // on it.
        Paper.init(context = getActivity() );

        // A default request with no extra settings; loading it again on each view build is what
        // refreshes the banner after a rebuild.
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // One database object per view build; onResume keeps using this instance until the view is
        // built again.
        simpleDatabase = new SimpleNoteOneDatabase(context);
        // On first showing, onResume runs right after this method and loads the notes a second
        // time, replacing whatever displayList attaches here.
        List<Note> allNotes = simpleDatabase.getAllNotes();

        recyclerView = v.findViewById(R.id.rv_chalan);

        Log.i("TAG", "onCreateView: allNotes - "+ allNotes);

        // With 0 notes the placeholder becomes visible and no adapter is attached, so the list
        // stays blank until onResume attaches one; with, say, 3 notes the placeholder is hidden
        // and an adapter over those 3 is attached.
        if (allNotes.isEmpty()) {
            Log.i("TAG", "onCreateView: if");
            noItemText.setVisibility(View.VISIBLE);
        } else {
            Log.i("TAG", "onCreateView: else");
            noItemText.setVisibility(View.GONE);
            displayList(allNotes);
        }

        // Opens AddNote to write a new note; when that screen closes, onResume reloads the list,
        // so the rows reflect whatever the database then holds.
        add_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent=new Intent(context, AddNote.class);
                // The flag is a String "yes", not a boolean, so the receiving activity has to read
                // it with getStringExtra and compare text.
                intent.putExtra("newnote","yes");
                startActivity(intent);

            }
        });

        bt_colors.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A plain list chooser built from context each time the button is pressed; picking
                // an entry closes it before the matching picker opens.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Choose an Option");
                // The array order fixes the index passed to onClick: "Text Colour" is 0 and
                // "Background Colour" is 1, so reordering these entries without changing the
                // switch swaps the two pickers.
                String[] items = {"Text Colour", "Background Colour"};
                builder.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item) {
                        // Only indexes 0 and 1 exist in the list, and any other value falls
                        // through the switch without opening anything.
                        switch (item) {
                            case 0:
                                FontColorDialog();
                                break;

                            case 1:
                                BackgroundColorDialog();
                                break;
                        }
                    }
                });
                builder.create().show();
            }
        });

        // Opens the style picker, which stores one of three style names and then rebuilds the
        // fragment.
        bt_fontstyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextStyleDialog();
            }
        });

        // Despite the button's name, this opens the text size picker, whose choices are stored
        // without rebuilding the view.
        bt_shape.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextSizeDialog();
            }
        });

        // The returned view is the one the fragment manager attaches; the fields above now point
        // into it until the next rebuild.
        return v;
    }

    /**
     * Installs a new LinearLayoutManager and a new AdapterNoteOne over the given list, so the
     * RecyclerView never changes in place; callers reload the full list from the database and pass
     * it whole. An empty list is accepted, which onResume relies on to clear old rows.
     */
    private void displayList(List<Note> allNotes) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // getActivity() is the same host activity stored in context, so the adapter and the
        // database share one Context while the fragment is attached.
        adapter = new AdapterNoteOne(getActivity(), allNotes);
        Log.i("TAG", "displayList: "+allNotes);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Runs only because onCreateView called setHasOptionsMenu(true); the items of main_menu
        // are added to whatever the host has already placed in menu.
        inflater.inflate(R.menu.main_menu, menu);
        super.onCreateOptionsMenu(menu,inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only the add item is recognised, and it just shows a Toast; the result of super is
        // returned in every case, so this method never reports the item as consumed on its own.
        if (item.getItemId() == R.id.add) {
            Toast.makeText(context, "Add New Note", Toast.LENGTH_SHORT).show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        // Runs after onCreateView on first showing and again every time the fragment returns to
        // the foreground, for example after AddNote finishes, so changes made on other screens
        // show up here.
        super.onResume();

        // simpleDatabase is only set in onCreateView, which the fragment lifecycle runs before
        // this method.
        List<Note> allNotes = simpleDatabase.getAllNotes();

        // An empty result shows the placeholder and replaces an adapter attached by an earlier
        // call, so notes deleted meanwhile no longer show.
        if (allNotes.isEmpty()) {
            noItemText.setVisibility(View.VISIBLE);
            displayList(allNotes);
        } else {
            // A non-empty result hides the placeholder and swaps in a new adapter over the fresh
            // list, so edits made elsewhere replace the rows shown before.
            noItemText.setVisibility(View.GONE);
            displayList(allNotes);
        }
    }

    /**
     * Builds a new untitled dialog from dialog_textstyle_cell on each call and wires its three
     * options. Each option stores one style name under "textstyle", closes the dialog and detaches
     * then re-attaches this fragment, so onCreateView runs again and the list, the ad and the
     * buttons are all rebuilt.
     */
    public void TextStyleDialog()
    {
        dialog4 = new Dialog(context,R.style.Theme_AppCompat_Dialog);
        // The no-title feature must be requested before setContentView; the platform rejects
        // window feature requests made after content has been set.
        dialog4.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog4.setContentView(R.layout.dialog_textstyle_cell);


        // A newly built Dialog is not yet showing, so this check passes and the dialog is shown on
        // every call.
        if (!dialog4.isShowing()) {
            dialog4.show();
        }
        // Looked up on the dialog after setContentView; these ids must exist in
        // dialog_textstyle_cell or the setOnClickListener calls below get null.
        TextView tv_normal_style = dialog4.findViewById(R.id.tv_normal_style);
        TextView tv_bold = dialog4.findViewById(R.id.tv_bold);
        TextView tv_normal_italic = dialog4.findViewById(R.id.tv_normal_italic);

        tv_normal_style.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The key "textstyle" is lower case, unlike "TextColor", "TextSize" and
                // "BackgroundColor"; Paper keys match exactly, so any reader must use this
                // spelling and the values "normaltext", "normalbold" or "italic".
                Paper.book().write("textstyle","normaltext");

                // Dismissing first means the dialog is not left over the view being rebuilt;
                // commit is asynchronous, so the detach and attach happen after this click
                // returns.
                dialog4.dismiss();
                // Detach and re-attach to rebuild the view with the new setting
                FragmentTransaction fragTransaction = (getFragmentManager()).beginTransaction();
                fragTransaction.detach(FragmentNote1.this).attach(FragmentNote1.this).commit();
            }
        });

        tv_bold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same flow as the normal option, storing "normalbold" under the same key, which
                // overwrites the previous style choice.
                Paper.book().write("textstyle","normalbold");

                dialog4.dismiss();
                FragmentTransaction fragTransaction = (getFragmentManager()).beginTransaction();
                fragTransaction.detach(FragmentNote1.this).attach(FragmentNote1.this).commit();
            }
        });

        tv_normal_italic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Stores "italic"; only the last of the three choices survives, since every option
                // writes the same key.
                Paper.book().write("textstyle","italic");

                dialog4.dismiss();
                // getFragmentManager() is the manager that added this fragment, so detaching and
                // attaching through it rebuilds this fragment's view only.
                FragmentTransaction fragTransaction = (getFragmentManager()).beginTransaction();
                fragTransaction.detach(FragmentNote1.this).attach(FragmentNote1.this).commit();
            }
        });

    }

    /**
     * Builds a new untitled dialog from all_colors_list, rebinds the shared swatch fields to it
     * and gives each of the 35 swatches a listener. A tap stores that swatch's colour string under
     * "TextColor", closes the dialog and detaches then re-attaches the fragment so its view is
     * built again.
     */
    public void FontColorDialog()
    {

        dialog1 = new Dialog(context,R.style.Theme_AppCompat_Dialog);
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The same layout as BackgroundColorDialog, so both pickers show the same swatches and
        // each needs every iv_color id used below to exist there.
        dialog1.setContentView(R.layout.all_colors_list);


        if (!dialog1.isShowing()) {
            dialog1.show();
        }
        // Each assignment overwrites a field shared with BackgroundColorDialog; the listeners
        // below are attached right after these lookups, so they always land on this dialog's
        // views.
        iv_color1=dialog1.findViewById(R.id.iv_color1);
        iv_color3=dialog1.findViewById(R.id.iv_color3);
        iv_color5=dialog1.findViewById(R.id.iv_color5);
        iv_color6=dialog1.findViewById(R.id.iv_color6);
        iv_color7=dialog1.findViewById(R.id.iv_color7);
        iv_color9=dialog1.findViewById(R.id.iv_color9);
        iv_color10=dialog1.findViewById(R.id.iv_color10);


        iv_color11=dialog1.findViewById(R.id.iv_color11);
        iv_color12=dialog1.findViewById(R.id.iv_color12);
        iv_color14=dialog1.findViewById(R.id.iv_color14);
        iv_color15=dialog1.findViewById(R.id.iv_color15);
        iv_color16=dialog1.findViewById(R.id.iv_color16);
        iv_color2=dialog1.findViewById(R.id.iv_color2);
        iv_color5=dialog1.findViewById(R.id.iv_color5);

        iv_color8=dialog1.findViewById(R.id.iv_color8);
        iv_color20=dialog1.findViewById(R.id.iv_color20);
        iv_color21=dialog1.findViewById(R.id.iv_color21);
        iv_color23=dialog1.findViewById(R.id.iv_color23);
        iv_color24=dialog1.findViewById(R.id.iv_color24);
        iv_color13=dialog1.findViewById(R.id.iv_color13);

        iv_color4=dialog1.findViewById(R.id.iv_color4);
        iv_color19=dialog1.findViewById(R.id.iv_color19);
        iv_color18=dialog1.findViewById(R.id.iv_color18);
        iv_color17=dialog1.findViewById(R.id.iv_color17);
        iv_color26=dialog1.findViewById(R.id.iv_color26);
        iv_color27=dialog1.findViewById(R.id.iv_color27);
        iv_color28=dialog1.findViewById(R.id.iv_color28);
        iv_color29=dialog1.findViewById(R.id.iv_color29);
        iv_color30=dialog1.findViewById(R.id.iv_color30);
        iv_color31=dialog1.findViewById(R.id.iv_color31);
        iv_color32=dialog1.findViewById(R.id.iv_color32);
        iv_color33=dialog1.findViewById(R.id.iv_color33);
        iv_color34=dialog1.findViewById(R.id.iv_color34);
        iv_color35=dialog1.findViewById(R.id.iv_color35);
        iv_color36=dialog1.findViewById(R.id.iv_color36);
        iv_color37=dialog1.findViewById(R.id.iv_color37);


        // Stored as a "#RRGGBB" string with no alpha pair; for example iv_color1 stores "#0288D1",
        // which Color.parseColor would turn into a fully opaque colour.
        iv_color1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Paper.book().write("TextColor","#0288D1");

                // Closes the picker before the fragment rebuild is committed, so the rebuilt view
                // comes up without the dialog over it.
                dialog1.dismiss();
                FragmentTransaction fragTransaction = (getFragmentManager()).beginTransaction();
                fragTransaction.detach(FragmentNote1.this).attach(FragmentNote1.this).commit();
            }
        });

        // Listeners can be attached in any order; which swatch writes which string depends only on
        // the field used, here iv_color2 writing "#00695C".
        iv_color2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Paper.book().write("TextColor","#00695C");

                dialog1.dismiss();
                FragmentTransaction fragTransaction = (getFragmentManager()).beginTransaction();
                fragTransaction.detach(FragmentNote1.this).attach(FragmentNote1.this).commit();
            }
        });

        iv_color3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Paper.book().write("TextColor","#0277BD");

                dialog1.dismiss();
                FragmentTransaction fragTransaction = (getFragmentManager()).beginTransaction();
                fragTransaction.detach(FragmentNote1.this).attach(FragmentNote1.this).commit();
            }
        });

        iv_color4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Paper.book().write("TextColor","#9E9E9E");
                dialog1.dismiss();
                FragmentTransaction fragTransaction = (getFragmentManager()).beginTransaction();
                fragTransaction.detach(FragmentNote1.this).attach(FragmentNote1.this).commit();
            }
        });

        // iv_color5 is looked up twice above, and both lookups use the same id on the same dialog,
        // so this listener lands on that one view.
        iv_color5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Paper.book().write("TextColor","#00796B");
                dialog1.dismiss();
                FragmentTransaction fragTransaction = (getFragmentManager()).beginTransaction();
                fragTransaction.detach(FragmentNote1.this).attach(FragmentNote1.this).commit();
            }
        });

        iv_color6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The hex digits are stored exactly as written, in upper case and with the leading
                // #, so a reader comparing strings must match "#FFFFFF" character for character.
                Paper.book().write("TextColor","#FFFFFF");
                dialog1.dismiss();
                FragmentTransaction fragTransaction = (getFragmentManager()).beginTransaction();
                fragTransaction.detach(FragmentNote1.this).attach(FragmentNote1.this).commit();            }
        });

        iv_color7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Paper.book().write("TextColor","#FDD835");
                dialog1.dismiss();
                FragmentTransaction fragTransaction = (getFragmentManager()).beginTransaction();
                fragTransaction.detach(FragmentNote1.this).attach(FragmentNote1.this).commit();
            }
        });

        iv_color8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Paper.book().write("TextColor","#4DB6AC");
                dialog1.dismiss();
                FragmentTransaction fragTransaction = (getFragmentManager()).beginTransaction();
                fragTransaction.detach(FragmentNote1.this).attach(FragmentNote1.this).commit();
            }
        });

        iv_color9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Paper.book().write("TextColor","#F9A825");
                dialog1.dismiss();
                FragmentTransaction fragTransaction = (getFragmentManager()).beginTransaction();
                fragTransaction.detach(FragmentNote1.this).attach(FragmentNote1.this).commit();
            }
        });

        iv_color10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Paper.book().write("TextColor","#FBC02D");
                dialog1.dismiss();
                FragmentTransaction fragTransaction = (getFragmentManager()).beginTransaction();
                fragTransaction.detach(FragmentNote1.this).attach(FragmentNote1.this).commit();
            }
        });

        iv_color11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Paper.book().write("TextColor","#EFCB18");
                dialog1.dismiss();
                FragmentTransaction fragTransaction = (getFragmentManager()).beginTransaction();
                fragTransaction.detach(FragmentNote1.this).attach(FragmentNote1.this).commit();
            }
        });

        iv_color12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Paper.book().write("TextColor","#FFEB3B");
                dialog1.dismiss();
                FragmentTransaction fragTransaction = (getFragmentManager()).beginTransaction();
                fragTransaction.detach(FragmentNote1.this).attach(FragmentNote1.this).commit();
            }
        });

        // iv_color13 is looked up with the third group above but wired here in numeric order; the
        // lookup order does not affect which colour it writes.
        iv_color13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Paper.book().write("TextColor","#4A148C");
                dialog1.dismiss();
                FragmentTransaction fragTransaction = (getFragmentManager()).beginTransaction();
                fragTransaction.detach(FragmentNote1.this).attach(FragmentNote1.this).commit();
            }
        });

        iv_color14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Paper.book().write("TextColor","#2196F3");
                dialog1.dismiss();
                FragmentTransaction fragTransaction = (getFragmentManager()).beginTransaction();
                fragTransaction.detach(FragmentNote1.this).attach(FragmentNote1.this).commit();
            }
        });

        iv_color15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Paper.book().write("TextColor","#4FC3F7");
                dialog1.dismiss();
                FragmentTransaction fragTransaction = (getFragmentManager()).beginTransaction();
                fragTransaction.detach(FragmentNote1.this).attach(FragmentNote1.this).commit();
            }
        });

        iv_color16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Paper.book().write("TextColor","#004D40");
                dialog1.dismiss();
                FragmentTransaction fragTransaction = (getFragmentManager()).beginTransaction();
                fragTransaction.detach(FragmentNote1.this).attach(FragmentNote1.this).commit();
            }
        });

        iv_color17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Paper.book().write("TextColor","#01579B");
                dialog1.dismiss();
                FragmentTransaction fragTransaction = (getFragmentManager()).beginTransaction();
                fragTransaction.detach(FragmentNote1.this).attach(FragmentNote1.this).commit();
            }
        });

        iv_color18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Paper.book().write("TextColor","#AB47BC");
                dialog1.dismiss();
                FragmentTransaction fragTransaction = (getFragmentManager()).beginTransaction();
                fragTransaction.detach(FragmentNote1.this).attach(FragmentNote1.this).commit();
            }
        });

        iv_color19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Paper.book().write("TextColor","#7B1FA2");
                dialog1.dismiss();
                FragmentTransaction fragTransaction = (getFragmentManager()).beginTransaction();
                fragTransaction.detach(FragmentNote1.this).attach(FragmentNote1.this).commit();
            }
        });




        // Swatches 26 to 37 are wired here before 20, 21, 23 and 24; each still writes its own
        // fixed string, here "#BF360C".
        iv_color26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Paper.book().write("TextColor","#BF360C");
                dialog1.dismiss();
                FragmentTransaction fragTransaction = (getFragmentManager()).beginTransaction();
                fragTransaction.detach(FragmentNote1.this).attach(FragmentNote1.this).commit();
            }
        });

        iv_color27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Paper.book().write("TextColor","#D84315");
                dialog1.dismiss();
                FragmentTransaction fragTransaction = (getFragmentManager()).beginTransaction();
                fragTransaction.detach(FragmentNote1.this).attach(FragmentNote1.this).commit();
            }
        });

        iv_color28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Paper.book().write("TextColor","#E64A19");
                dialog1.dismiss();
                FragmentTransaction fragTransaction = (getFragmentManager()).beginTransaction();
                fragTransaction.detach(FragmentNote1.this).attach(FragmentNote1.this).commit();
            }
        });

        iv_color29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Paper.book().write("TextColor","#FF7043");
                dialog1.dismiss();
                FragmentTransaction fragTransaction = (getFragmentManager()).beginTransaction();
                fragTransaction.detach(FragmentNote1.this).attach(FragmentNote1.this).commit();
            }
        });

        iv_color30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Paper.book().write("TextColor","#3E2723");
                dialog1.dismiss();
                FragmentTransaction fragTransaction = (getFragmentManager()).beginTransaction();
                fragTransaction.detach(FragmentNote1.this).attach(FragmentNote1.this).commit();
            }
        });

        iv_color31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Paper.book().write("TextColor","#4E342E");
                dialog1.dismiss();
                FragmentTransaction fragTransaction = (getFragmentManager()).beginTransaction();
                fragTransaction.detach(FragmentNote1.this).attach(FragmentNote1.this).commit();
            }
        });

        iv_color32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Paper.book().write("TextColor","#5D4037");
                dialog1.dismiss();
                FragmentTransaction fragTransaction = (getFragmentManager()).beginTransaction();
                fragTransaction.detach(FragmentNote1.this).attach(FragmentNote1.this).commit();
            }
        });

        iv_color33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Paper.book().write("TextColor","#8D6E63");
                dialog1.dismiss();
                FragmentTransaction fragTransaction = (getFragmentManager()).beginTransaction();
                fragTransaction.detach(FragmentNote1.this).attach(FragmentNote1.this).commit();
            }
        });

        iv_color34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Each tap replaces the previous "TextColor" value outright; there is no history,
                // so the last swatch tapped is the only one kept.
                Paper.book().write("TextColor","#212121");
                dialog1.dismiss();
                FragmentTransaction fragTransaction = (getFragmentManager()).beginTransaction();
                fragTransaction.detach(FragmentNote1.this).attach(FragmentNote1.this).commit();
            }
        });

        iv_color35.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Paper.book().write("TextColor","#424242");
                dialog1.dismiss();
                FragmentTransaction fragTransaction = (getFragmentManager()).beginTransaction();
                fragTransaction.detach(FragmentNote1.this).attach(FragmentNote1.this).commit();
            }
        });

        iv_color36.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Paper.book().write("TextColor","#616161");
                dialog1.dismiss();
                FragmentTransaction fragTransaction = (getFragmentManager()).beginTransaction();
                fragTransaction.detach(FragmentNote1.this).attach(FragmentNote1.this).commit();
            }
        });

        iv_color37.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Paper.book().write("TextColor","#BDBDBD");
                dialog1.dismiss();
                FragmentTransaction fragTransaction = (getFragmentManager()).beginTransaction();
                fragTransaction.detach(FragmentNote1.this).attach(FragmentNote1.this).commit();
            }
        });





        // Swatches 20, 21, 23 and 24 follow the same steps as the rest: store, dismiss, rebuild.
        iv_color20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Paper.book().write("TextColor","#1B5E20");
                dialog1.dismiss();
                FragmentTransaction fragTransaction = (getFragmentManager()).beginTransaction();
                fragTransaction.detach(FragmentNote1.this).attach(FragmentNote1.this).commit();
            }
        });

        iv_color21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Paper.book().write("TextColor","#2E7D32");
                dialog1.dismiss();
                FragmentTransaction fragTransaction = (getFragmentManager()).beginTransaction();
                fragTransaction.detach(FragmentNote1.this).attach(FragmentNote1.this).commit();
            }
        });



        iv_color23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Paper.book().write("TextColor","#388E3C");
                dialog1.dismiss();
                FragmentTransaction fragTransaction = (getFragmentManager()).beginTransaction();
                fragTransaction.detach(FragmentNote1.this).attach(FragmentNote1.this).commit();
            }
        });

        iv_color24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The last listener set up by this method; once it is attached the dialog, already
                // shown, is fully interactive.
                Paper.book().write("TextColor","#66BB6A");
                dialog1.dismiss();
                FragmentTransaction fragTransaction = (getFragmentManager()).beginTransaction();
                fragTransaction.detach(FragmentNote1.this).attach(FragmentNote1.this).commit();
            }
        });
    }

    /**
     * Builds a new untitled dialog from dialog_textsize_cell and wires five choices that store
     * "14", "16", "18", "20" or "22" under "TextSize". Unlike the colour and style pickers, a
     * choice only closes the dialog and does not rebuild the fragment, so nothing on screen is
     * redrawn by this method.
     */
    public void TextSizeDialog()
    {
        dialog = new Dialog(context,R.style.Theme_AppCompat_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_textsize_cell);


        // A new Dialog is never showing yet, so this always shows it before the option views are
        // looked up.
        if (!dialog.isShowing()) {
            dialog.show();
        }
        // The five ids must exist in dialog_textsize_cell; the values they store rise in steps of
        // 2 from 14 to 22.
        TextView tv_14 = dialog.findViewById(R.id.tv_14);
        TextView tv_16 = dialog.findViewById(R.id.tv_16);
        TextView tv_18 = dialog.findViewById(R.id.tv_18);
        TextView tv_20 = dialog.findViewById(R.id.tv_20);
        TextView tv_22 = dialog.findViewById(R.id.tv_22);

        tv_14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The size is stored as text, not a number, so a reader has to parse it, for
                // example "14" into 14.
                Paper.book().write("TextSize","14");
                dialog.dismiss();

            }
        });

        tv_16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Paper.book().write("TextSize","16");
                // Closing the dialog is the only visible effect; the stored "16" is picked up only
                // by code that reads "TextSize" later.
                dialog.dismiss();

            }
        });

        tv_18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Paper.book().write("TextSize","18");
                // Overwrites any earlier size, so after picking 14 and then 18 only "18" remains
                // stored.
                dialog.dismiss();

            }
        });

        tv_20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Paper.book().write("TextSize","20");
                dialog.dismiss();

            }
        });

        tv_22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Paper.book().write("TextSize","22");
                // The largest choice; like the others it changes no view here and leaves the list
                // as it is until it is next rebuilt.
                dialog.dismiss();

            }
        });



    }
    /**
     * Shows the same all_colors_list swatches as FontColorDialog in a new dialog and rebinds the
     * shared swatch fields to it. A tap stores the swatch's colour string under "BackgroundColor"
     * and closes the dialog; no fragment rebuild follows, so the current view is not redrawn by
     * this choice.
     */
    public void BackgroundColorDialog()
    {

        dialog3 = new Dialog(context,R.style.Theme_AppCompat_Dialog);
        dialog3.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Uses the same layout as the text colour picker, so both pickers list identical swatches.
        dialog3.setContentView(R.layout.all_colors_list);


        if (!dialog3.isShowing()) {
            dialog3.show();
        }
        // These lookups overwrite the fields FontColorDialog filled, so after this call they point
        // into dialog3, while the text colour dialog's existing listeners keep working on its own
        // views.
        iv_color1=dialog3.findViewById(R.id.iv_color1);
        iv_color3=dialog3.findViewById(R.id.iv_color3);
        iv_color5=dialog3.findViewById(R.id.iv_color5);
        iv_color6=dialog3.findViewById(R.id.iv_color6);
        iv_color7=dialog3.findViewById(R.id.iv_color7);
        iv_color9=dialog3.findViewById(R.id.iv_color9);
        iv_color10=dialog3.findViewById(R.id.iv_color10);


        iv_color11=dialog3.findViewById(R.id.iv_color11);
        iv_color12=dialog3.findViewById(R.id.iv_color12);
        iv_color14=dialog3.findViewById(R.id.iv_color14);
        iv_color15=dialog3.findViewById(R.id.iv_color15);
        iv_color16=dialog3.findViewById(R.id.iv_color16);
        iv_color2=dialog3.findViewById(R.id.iv_color2);
        iv_color5=dialog3.findViewById(R.id.iv_color5);

        iv_color8=dialog3.findViewById(R.id.iv_color8);
        iv_color20=dialog3.findViewById(R.id.iv_color20);
        iv_color21=dialog3.findViewById(R.id.iv_color21);
        iv_color23=dialog3.findViewById(R.id.iv_color23);
        iv_color24=dialog3.findViewById(R.id.iv_color24);
        iv_color13=dialog3.findViewById(R.id.iv_color13);

        iv_color4=dialog3.findViewById(R.id.iv_color4);
        iv_color19=dialog3.findViewById(R.id.iv_color19);
        iv_color18=dialog3.findViewById(R.id.iv_color18);
        iv_color17=dialog3.findViewById(R.id.iv_color17);
        iv_color26=dialog3.findViewById(R.id.iv_color26);
        iv_color27=dialog3.findViewById(R.id.iv_color27);
        iv_color28=dialog3.findViewById(R.id.iv_color28);
        iv_color29=dialog3.findViewById(R.id.iv_color29);
        iv_color30=dialog3.findViewById(R.id.iv_color30);
        iv_color31=dialog3.findViewById(R.id.iv_color31);
        iv_color32=dialog3.findViewById(R.id.iv_color32);
        iv_color33=dialog3.findViewById(R.id.iv_color33);
        iv_color34=dialog3.findViewById(R.id.iv_color34);
        iv_color35=dialog3.findViewById(R.id.iv_color35);
        iv_color36=dialog3.findViewById(R.id.iv_color36);
        iv_color37=dialog3.findViewById(R.id.iv_color37);
        // Each swatch writes the same hex string it writes in FontColorDialog, here "#0288D1" for
        // iv_color1, so changes to one table need the matching change in the other to keep the
        // pickers in step.
        iv_color1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Paper.book().write("BackgroundColor","#0288D1");
                // Only dismisses; unlike the text colour picker, no detach and attach follows.
                dialog3.dismiss();

            }
        });

        iv_color2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Paper.book().write("BackgroundColor","#00695C");
                dialog3.dismiss();

            }
        });

        iv_color3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("BackgroundColor","#0277BD");
                dialog3.dismiss();

            }
        });

        iv_color4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Paper.book().write("BackgroundColor","#9E9E9E");
                dialog3.dismiss();

            }
        });

        iv_color5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Paper.book().write("BackgroundColor","#00796B");
                dialog3.dismiss();

            }
        });

        iv_color6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Stores "#FFFFFF" under "BackgroundColor", a key separate from "TextColor", so
                // picking the same swatch for both is possible and neither value blocks the other.
                Paper.book().write("BackgroundColor","#FFFFFF");
                dialog3.dismiss();
            }
        });

        iv_color7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Paper.book().write("BackgroundColor","#FDD835");
                dialog3.dismiss();
            }
        });

        iv_color8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Paper.book().write("BackgroundColor","#4DB6AC");
                dialog3.dismiss();
            }
        });

        iv_color9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Paper.book().write("BackgroundColor","#F9A825");
                dialog3.dismiss();

            }
        });

        iv_color10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Paper.book().write("BackgroundColor","#FBC02D");
                dialog3.dismiss();

            }
        });

        iv_color11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Paper.book().write("BackgroundColor","#EFCB18");
                dialog3.dismiss();
            }
        });

        iv_color12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Paper.book().write("BackgroundColor","#FFEB3B");
                dialog3.dismiss();
            }
        });

        iv_color13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Paper.book().write("BackgroundColor","#4A148C");
                dialog3.dismiss();
            }
        });

        iv_color14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Paper.book().write("BackgroundColor","#2196F3");
                dialog3.dismiss();
            }
        });

        iv_color15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Paper.book().write("BackgroundColor","#4FC3F7");
                dialog3.dismiss();
            }
        });

        iv_color16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Paper.book().write("BackgroundColor","#004D40");
                dialog3.dismiss();
            }
        });

        iv_color17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Paper.book().write("BackgroundColor","#01579B");
                dialog3.dismiss();
            }
        });

        iv_color18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Paper.book().write("BackgroundColor","#AB47BC");
                dialog3.dismiss();
            }
        });

        // Every listener reads dialog3 at click time, which is the dialog built by the latest call
        // of this method.
        iv_color19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Paper.book().write("BackgroundColor","#7B1FA2");
                dialog3.dismiss();
            }
        });




        // Swatches 26 to 37 are wired before 20, 21, 23 and 24, as in the text colour picker; the
        // order has no effect on the stored values.
        iv_color26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Paper.book().write("BackgroundColor","#BF360C");
                dialog3.dismiss();
            }
        });

        iv_color27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Paper.book().write("BackgroundColor","#D84315");
                dialog3.dismiss();
            }
        });

        iv_color28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Paper.book().write("BackgroundColor","#E64A19");
                dialog3.dismiss();
            }
        });

        iv_color29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Paper.book().write("BackgroundColor","#FF7043");
                dialog3.dismiss();
            }
        });

        iv_color30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Paper.book().write("BackgroundColor","#3E2723");
                dialog3.dismiss();
            }
        });

        iv_color31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Paper.book().write("BackgroundColor","#4E342E");
                dialog3.dismiss();
            }
        });

        iv_color32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Paper.book().write("BackgroundColor","#5D4037");
                dialog3.dismiss();
            }
        });

        iv_color33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Paper.book().write("BackgroundColor","#8D6E63");
                dialog3.dismiss();
            }
        });

        iv_color34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // A later tap replaces this value outright, so only the last background chosen is
                // kept.
                Paper.book().write("BackgroundColor","#212121");
                dialog3.dismiss();
            }
        });

        iv_color35.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Paper.book().write("BackgroundColor","#424242");
                dialog3.dismiss();
            }
        });

        iv_color36.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Paper.book().write("BackgroundColor","#616161");
                dialog3.dismiss();
            }
        });

        iv_color37.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Paper.book().write("BackgroundColor","#BDBDBD");
                dialog3.dismiss();
            }
        });





        // Swatches 20, 21, 23 and 24 store, under the background key, the same strings they store
        // in the text colour picker.
        iv_color20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Paper.book().write("BackgroundColor","#1B5E20");
                dialog3.dismiss();
            }
        });

        iv_color21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Paper.book().write("BackgroundColor","#2E7D32");
                dialog3.dismiss();
            }
        });



        iv_color23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Paper.book().write("BackgroundColor","#388E3C");
                dialog3.dismiss();
            }
        });

        iv_color24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Final listener of the background picker; after it is attached all 35 swatches in
                // dialog3 are active.
                Paper.book().write("BackgroundColor","#66BB6A");
                dialog3.dismiss();
            }
        });
    }
}
