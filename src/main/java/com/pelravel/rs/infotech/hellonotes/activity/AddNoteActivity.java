/*
 * Lets the user build a list of title and description rows in a RecyclerView and saves them as
 * notes in the local database. onCreate clears the adapter's static row list and loads an ad. When
 * the launching intent's FOR_EDIT extra equals "canedit", it also copies the stored notes into the
 * adapter and remembers them in loadedNotes. The add button appends a blank row. Submit walks
 * CustomAdapterRecycle.editModelArrayList, inserting each row under one random batch id, then
 * deletes the remembered notes and opens the dashboard.
 */
package com.pelravel.rs.infotech.hellonotes.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.pelravel.rs.infotech.hellonotes.Dashboard.DashboardActivity;
import com.pelravel.rs.infotech.hellonotes.LocalDB.DatabaseHelper;
import com.pelravel.rs.infotech.hellonotes.Model.ChalanData;
import com.pelravel.rs.infotech.hellonotes.Model.NoteDbModel;
import com.pelravel.rs.infotech.hellonotes.R;
import com.pelravel.rs.infotech.hellonotes.adapter.CustomAdapterRecycle;
import com.pelravel.rs.infotech.hellonotes.adapter.NoteTwoAdapter;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for composing a batch of notes. In edit mode it loads every stored note into the editor;
 * they stay in the database until submit replaces them with the editor's rows.
 */
public class AddNoteActivity extends AppCompatActivity {

    String TAG = "TOTT";
    Button add_item, submit;
    RecyclerView rv_chalan;
    ListView list_chalan;
    Context context;
    DatabaseHelper db;

    ArrayList<ChalanData> chalanData_List = new ArrayList<>();
    TextView tv_new_msg2;
    private static int count = 0;
    /**
     * Gets one entry per submitted row, and its length decides whether submit succeeds. Nothing
     * here clears it, so entries build up across submits while the activity lives.
     */
    JSONArray listnote = new JSONArray();
    private int id;
    JSONObject jsonObjectitem = new JSONObject();
    CustomAdapterRecycle customAdapterRecycle;
    NoteTwoAdapter noteTwoAdapter;
    AdRequest adRequest;
    AdView adView;
    /**
     * Set to true only when the FOR_EDIT extra is exactly "canedit". It stays false when the extra
     * is missing, because requireNonNull then throws into the catch below before the assignment.
     */
    boolean edit = false;
    // The stored notes loaded in edit mode, deleted once submit has stored the editor's rows.
    ArrayList<NoteDbModel> loadedNotes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_note);

        add_item = findViewById(R.id.add_item);
        submit = findViewById(R.id.submit);
        rv_chalan = findViewById(R.id.rv_chalan);
        tv_new_msg2 = findViewById(R.id.tv_new_msg2);

        context = this;
        db = new DatabaseHelper(context);

        try {
            // editModelArrayList is static and is the list submit iterates, so clearing it here
            // keeps rows left over from an earlier instance of this screen out of this batch.
            CustomAdapterRecycle.editModelArrayList.clear();
        }catch (Exception e){
            e.printStackTrace();
        }
        adView = findViewById(R.id.adView2);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        Paper.book().write("Tag", "");


        customAdapterRecycle = new CustomAdapterRecycle(this, chalanData_List);
        rv_chalan.setAdapter(customAdapterRecycle);
        rv_chalan.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        ViewCompat.setNestedScrollingEnabled(rv_chalan, false);

        try{
            getIntent().getStringExtra("NOTE_ID");
            edit = Objects.requireNonNull(getIntent().getStringExtra("FOR_EDIT")).equals("canedit");
            Log.i(TAG, "onCreate: ALL item value " + db.getAllItems());
            if(edit){
                // Load stored notes into the editor list
                for(NoteDbModel noteDbModel :db.getAllItems()){
                    // Uses the adapter's own list so the new row shows after notifyDataSetChanged.
                    // The stored note id goes in as the third constructor argument.
                    chalanData_List = customAdapterRecycle.getAdaptervalue();
                    Log.i(TAG, "onCreate: Same Valu "+noteDbModel.getTitle());
                    chalanData_List.add(new ChalanData(noteDbModel.getTitle(), noteDbModel.getDescription(),noteDbModel.getNote_id()));
                    customAdapterRecycle.notifyDataSetChanged();
                    Log.e("chalanData_List >> - ", "" + chalanData_List);
                    Log.e("chalanData_List >> - ", "getId-- "+noteDbModel);
                    loadedNotes.add(noteDbModel);
                }
                Log.i(TAG, "onCreate: db get all value bani - "+db.getAllItems());
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // Shows the empty-state message instead of the list when nothing was loaded. Outside edit
        // mode nothing is loaded, since chalanData_List starts empty.
        if (chalanData_List.size() == 0) {
            rv_chalan.setVisibility(View.GONE);
            tv_new_msg2.setVisibility(View.VISIBLE);
        } else {
            rv_chalan.setVisibility(View.VISIBLE);
            tv_new_msg2.setVisibility(View.GONE);
        }
        add_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rv_chalan.setVisibility(View.VISIBLE);
                tv_new_msg2.setVisibility(View.GONE);
                chalanData_List = customAdapterRecycle.getAdaptervalue();
                Log.e("ListSIZE", "" + chalanData_List.size());
                // A blank row carries "0" as its id argument, marking it as not loaded from
                // storage.
                chalanData_List.add(new ChalanData("", "","0" ));
                customAdapterRecycle.notifyDataSetChanged();
                Log.e("chalanData_List >> - ", "" + chalanData_List);
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chalanData_List = customAdapterRecycle.getAdaptervalue();
                // Four-digit id shared by all notes saved in this batch
                Random rnd = new Random();
                // Zero-pads to four digits, for example nextInt returning 42 gives "0042", and
                // 10000 keeps it within four.
                String noteId = String.format("%04d", rnd.nextInt(10000));
                Log.i("TAG", "onClick: list note >>> - " + listnote);

                Log.i(TAG, "FInal Value "+CustomAdapterRecycle.editModelArrayList);

                // Iterates the adapter's static list rather than chalanData_List, so only rows the
                // adapter holds in editModelArrayList are saved.
                for (ChalanData postdata : CustomAdapterRecycle.editModelArrayList) {

                    try {
                        jsonObjectitem.put("Title", postdata.getItemName());
                        jsonObjectitem.put("rTextHere", postdata.getItemprice());
                        jsonObjectitem.put("IDOFLIST", id);
                        jsonObjectitem.put("generatedPassword", noteId);
                        listnote.put(jsonObjectitem);
                        Log.i("TAG", "onClick: list note >>> - " + listnote);
                        // The database insert happens inside this log call. The batch id is parsed
                        // back to an int, so "0042" is stored as 42.
                        Log.i(TAG, "onClick: return value >> - " + db.insertNote(postdata.getItemName(), postdata.getItemprice(),Integer.parseInt(noteId)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // With no rows put into listnote, only a toast is shown. No inserts were made and
                // the loaded notes are kept.
                if (listnote.length() == 0) {
                    Toast.makeText(context, "Can't Add null file", Toast.LENGTH_LONG).show();
                } else {

                    // Old notes are deleted only after the new rows have been inserted, and only
                    // when at least one row was submitted, so a failed or empty submit never loses
                    // stored notes.
                    for (NoteDbModel noteDbModel : loadedNotes) {
                        db.deleteItem(noteDbModel);
                    }
                    Intent intent = new Intent(AddNoteActivity.this, DashboardActivity.class);
                    startActivity(intent);
                    // finish() takes this screen off the back stack, so back from the dashboard
                    // does not return to the submitted editor.
                    finish();
                    Toast.makeText(context, "Successfully Added", Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
