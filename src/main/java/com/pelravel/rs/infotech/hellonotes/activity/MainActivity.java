/*
 * Start screen that initialises the ads SDK and Paper storage, then lists stored notes through
 * NoteTwoAdapter. The new-note button opens DashboardActivity. The edit button writes NOTE_ID and
 * FOR_EDIT into Paper storage, opens DashboardActivity and closes this screen. The edit button and
 * the list container are shown only when the adapter has at least one row. Back asks for
 * confirmation before finishing.
 */
package com.pelravel.rs.infotech.hellonotes.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.pelravel.rs.infotech.hellonotes.Dashboard.DashboardActivity;
import com.pelravel.rs.infotech.hellonotes.LocalDB.DatabaseHelper;
import com.pelravel.rs.infotech.hellonotes.Model.ChalanDataMain;
import com.pelravel.rs.infotech.hellonotes.Model.NoteDbModel;
import com.pelravel.rs.infotech.hellonotes.R;
import com.pelravel.rs.infotech.hellonotes.adapter.NoteTwoAdapter;

import io.paperdb.Paper;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {
    LinearLayout ll_main;
    Button add_new_chalan, edit_btn;
    /**
     * Starts as "0" and is set to the id of each note copied in onCreate, so it ends with the last
     * one. Being static, it keeps its value across instances.
     */
    static String idOnetime = "0";
    ArrayList<ChalanDataMain> chalanDataMainArrayList = new ArrayList<>();
    ArrayList list = new ArrayList<>();
    Context mContext = this;
    ListView list_chalan;
    NoteTwoAdapter noteTwoAdapter;
    DatabaseHelper db;
    AdView adView;
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        MobileAds.initialize(this);
        // Paper has to be initialised before any Paper.book() call, including the writes in the
        // edit button handler below.
        Paper.init(mContext);
        ll_main = findViewById(R.id.ll_main);
        add_new_chalan = findViewById(R.id.add_new_chalan);
        list_chalan = findViewById(R.id.list_chalan);
        edit_btn = findViewById(R.id.edit_btn);
        db = new DatabaseHelper(MainActivity.this);
        // Stays hidden until the emptiness check at the end of onCreate decides.
        edit_btn.setVisibility(View.GONE);

        adView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        add_new_chalan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, DashboardActivity.class));
            }
        });

        Log.i("TOTT", "onCreate: ALL item value " + db.getAllItems());
        // Stored notes are copied into ChalanDataMain rows in the order getAllItems returns them.
        for(NoteDbModel noteDbModel :db.getAllItems()){
            String id =noteDbModel.getNote_id();
            if(id.matches(noteDbModel.getNote_id())){
                chalanDataMainArrayList.add(new ChalanDataMain(noteDbModel.getTitle(),noteDbModel.getDescription(),noteDbModel.getNote_id()));
                idOnetime = noteDbModel.getNote_id();
                Log.i("TOTT", "onCreate: idsameorNOT>>-   else - "+db.getItem(id));
                if(id.equals(id)){
                    Log.i("TOTT", "onCreate: noteDbModel.getNote_id() "+noteDbModel.getNote_id());
                }
            }
            Log.i("TAG", "onCreate: idd - "+noteDbModel.getId());
            Log.i("TAG", "onCreate: getTitle - "+noteDbModel.getTitle());
            Log.i("TAG", "onCreate: getDescription - "+noteDbModel.getDescription());
        }
        Log.i("TOTT", "onCreate: chalanDataMainArrayList >> "+chalanDataMainArrayList);
        // The adapter is built after the loop, so it sees the full list without needing a notify
        // call.
        noteTwoAdapter = new NoteTwoAdapter(MainActivity.this, R.layout.child_chalan_main, chalanDataMainArrayList);
        list_chalan.setAdapter(noteTwoAdapter);

        edit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, DashboardActivity.class);
                // The edit flags go into Paper storage, not into intent extras. finish() then
                // removes this screen from the back stack.
                Paper.book().write("NOTE_ID","1");
                Paper.book().write("FOR_EDIT", "canedit");
                startActivity(intent);
                finish();
            }
        });

        // isEmpty is true when the adapter has zero rows, which hides both the edit button and the
        // list container.
        if (noteTwoAdapter.isEmpty()) {
            edit_btn.setVisibility(View.GONE);
            ll_main.setVisibility(View.GONE);
            Log.i("TAG", "onCreate: one");
        } else {
            edit_btn.setVisibility(View.VISIBLE);
            ll_main.setVisibility(View.VISIBLE);
            Log.i("TAG", "onCreate: two");
        }
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour, since super is not called. Back only shows a
        // dialog: "yes" finishes the activity and "No" just closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Do you want to exit");
        builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
