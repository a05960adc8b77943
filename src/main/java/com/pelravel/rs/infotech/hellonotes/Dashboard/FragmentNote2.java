/*
 * Shows the saved notes as a list on a dashboard page, with buttons to add a note or open the
 * editor. When the view is created, every row of the local notes table is copied into
 * chalanDataMainArrayList and handed to NoteTwoAdapter. The list, the edit button and the
 * empty-state message are then shown or hidden depending on whether that list is empty. onResume
 * repeats the same visibility choice. Both buttons start AddNoteActivity, but only the edit path
 * passes extras and closes the host activity.
 */
package com.pelravel.rs.infotech.hellonotes.Dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.pelravel.rs.infotech.hellonotes.LocalDB.DatabaseHelper;
import com.pelravel.rs.infotech.hellonotes.Model.ChalanDataMain;
import com.pelravel.rs.infotech.hellonotes.Model.NoteDbModel;
import com.pelravel.rs.infotech.hellonotes.R;
import com.pelravel.rs.infotech.hellonotes.activity.AddNoteActivity;
import com.pelravel.rs.infotech.hellonotes.adapter.NoteTwoAdapter;

import java.util.ArrayList;

public class FragmentNote2 extends Fragment {
    AdRequest adRequest;
    AdView adView;
    Button add_new_chalan;
    DatabaseHelper db;
    Button edit_btn;
    ListView list_chalan;
    NoteTwoAdapter noteTwoAdapter;
    TextView tv_new_msg;
    ArrayList list = new ArrayList();
    ArrayList<ChalanDataMain> chalanDataMainArrayList = new ArrayList<>();
    /**
     * Static, so it is shared by every instance of this fragment. After the load loop it holds the
     * note_id of the last row read, which in getAllItems' newest-first order is the oldest note.
     * It stays "0" if the table has never had rows.
     */
    static String idOnetime = "0";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_note2, container, false);
        this.add_new_chalan = view.findViewById(R.id.add_new_chalan);
        this.list_chalan = view.findViewById(R.id.list_chalan);
        this.edit_btn = view.findViewById(R.id.edit_btn);
        this.db = new DatabaseHelper(getContext());
        // The edit button stays hidden until the note list is known to be non-empty.
        this.edit_btn.setVisibility(View.GONE);
        this.tv_new_msg = view.findViewById(R.id.tv_new_msg);
        this.adView = view.findViewById(R.id.adView);
        this.adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(this.adRequest);
        this.add_new_chalan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FragmentNote2.this.getActivity(), AddNoteActivity.class);
                FragmentNote2.this.startActivity(intent);
            }
        });
        Log.i("TOTT", "onCreate: ALL item value " + this.db.getAllItems());
        // getAllItems opens and closes its own connection on each call, so the log line above and
        // this loop each read the table separately.
        for (NoteDbModel noteDbModel : this.db.getAllItems()) {
            String strId = noteDbModel.getNote_id();
            String getId = noteDbModel.getNote_id();
            if (strId.matches(noteDbModel.getNote_id())) {
                // Each row becomes a ChalanDataMain of title, description and note_id, in the
                // newest-first order that the query returns.
                this.chalanDataMainArrayList.add(new ChalanDataMain(noteDbModel.getTitle(), noteDbModel.getDescription(), noteDbModel.getNote_id()));
                idOnetime = noteDbModel.getNote_id();
                Log.i("TOTT", "onCreate: idsameorNOT>>-   else - " + this.db.getItem(strId));
                if (strId.equals(getId)) {
                    Log.i("TOTT", "onCreate: noteDbModel.getNote_id() " + noteDbModel.getNote_id());
                }
            }
            Log.i("TAG", "onCreate: idd - " + noteDbModel.getId());
            Log.i("TAG", "onCreate: getTitle - " + noteDbModel.getTitle());
            Log.i("TAG", "onCreate: getDescription - " + noteDbModel.getDescription());
        }
        Log.i("TOTT", "onCreate: chalanDataMainArrayList >> " + this.chalanDataMainArrayList);
        // The adapter receives the filled list and renders each entry with the child_chalan_main
        // row layout.
        this.noteTwoAdapter = new NoteTwoAdapter(getContext(), R.layout.child_chalan_main, this.chalanDataMainArrayList);
        this.list_chalan.setAdapter(this.noteTwoAdapter);
        this.edit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                // The edit path passes the string extras NOTE_ID "1" and FOR_EDIT "canedit", then
                // finishes the host activity, so going back from the editor does not return to
                // this dashboard instance.
                Intent intent = new Intent(FragmentNote2.this.getActivity(), AddNoteActivity.class);
                intent.putExtra("NOTE_ID", "1");
                intent.putExtra("FOR_EDIT", "canedit");
                FragmentNote2.this.startActivity(intent);
                FragmentNote2.this.getActivity().finish();
            }
        });
        // With at least one note, the list and edit button are shown and the message is hidden;
        // with none, it is the reverse, so exactly one of list or message is visible.
        if (this.chalanDataMainArrayList.size() != 0) {
            this.edit_btn.setVisibility(View.VISIBLE);
            this.tv_new_msg.setVisibility(View.GONE);
            this.list_chalan.setVisibility(View.VISIBLE);
            Log.i("TAG", "onCreateView: One-- ");
        } else {
            this.edit_btn.setVisibility(View.GONE);
            this.tv_new_msg.setVisibility(View.VISIBLE);
            this.list_chalan.setVisibility(View.GONE);
            Log.i("TAG", "onCreateView: zero-- ");
        }
        return view;
    }

    @Override
    public void onResume() {
        // Applies the same rule as onCreateView before calling super. It reads the in-memory list
        // built there and does not query the database.
        if (this.chalanDataMainArrayList.size() != 0) {
            this.edit_btn.setVisibility(View.VISIBLE);
            this.tv_new_msg.setVisibility(View.GONE);
            this.list_chalan.setVisibility(View.VISIBLE);
            Log.i("TAG", "onCreateView: One-- ");
        } else {
            this.edit_btn.setVisibility(View.GONE);
            this.tv_new_msg.setVisibility(View.VISIBLE);
            this.list_chalan.setVisibility(View.GONE);
            Log.i("TAG", "onCreateView: zero-- ");
        }
        super.onResume();
    }
}
