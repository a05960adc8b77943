/*
 * Fills a ListView with ChalanDataMain rows and gives each row edit and delete buttons that work
 * only when the context is MainActivity. Edit opens AddNoteActivity with the item's id and the
 * "canedit" flag. Delete removes the matching items from DatabaseHelper. Both actions finish the
 * current MainActivity; delete also starts a new one first, so the list is rebuilt from the
 * database.
 */
package com.pelravel.rs.infotech.hellonotes.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.pelravel.rs.infotech.hellonotes.LocalDB.DatabaseHelper;
import com.pelravel.rs.infotech.hellonotes.Model.ChalanDataMain;
import com.pelravel.rs.infotech.hellonotes.Model.NoteDbModel;
import com.pelravel.rs.infotech.hellonotes.R;
import com.pelravel.rs.infotech.hellonotes.activity.AddNoteActivity;
import com.pelravel.rs.infotech.hellonotes.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class NoteTwoAdapter extends ArrayAdapter<ChalanDataMain> {

    /**
     * The same list handed to the ArrayAdapter super constructor, so its count and the positions
     * read here agree.
     */
    ArrayList<ChalanDataMain> adapter_data_List;
    Context mContext;
    DatabaseHelper db;

    /**
     * {@link NoteTwoAdapter} holds a list of {@link ChalanDataMain} items
     *
     * @param context          The current context. Used to inflate the layout file.
     * @param resource         resource layout for the list item view.
     * @param adapterDatalList A List of items to display in a list.
     */
    public NoteTwoAdapter(Context context, int resource, ArrayList<ChalanDataMain> adapterDatalList) {

        super(context, resource, adapterDatalList);
        mContext = context;
        adapter_data_List = adapterDatalList;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row view and holder are built only when there is no recycled view. Otherwise the
        // holder stored in the view's tag is reused, which avoids repeated findViewById calls.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.child_chalan_main, parent, false);
            viewHolder.item_name = convertView.findViewById(R.id.item_name);
            viewHolder.item_price = convertView.findViewById(R.id.item_price);
            viewHolder.delete = convertView.findViewById(R.id.delete);
            viewHolder.edit = convertView.findViewById(R.id.edit);

            // The shared db field is reassigned whenever a new row view is inflated, and the
            // delete handler uses whichever helper was assigned last.
            db = new DatabaseHelper(mContext);

            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        viewHolder.item_name.setText(adapter_data_List.get(position).getItemName());
        viewHolder.item_price.setText(adapter_data_List.get(position).getItemprice());

        // The listeners are set again on every getView call so that a recycled view acts on its
        // new position and not the one it was first built for.
        viewHolder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mContext instanceof MainActivity) {
                    Intent in = new Intent(mContext, AddNoteActivity.class);
                    in.putExtra("NOTE_ID", adapter_data_List.get(position).getItemID());
                    // Sent together with NOTE_ID, so AddNoteActivity receives both the item id and
                    // the "canedit" flag.
                    in.putExtra("FOR_EDIT", "canedit");
                    mContext.startActivity(in);
                    ((MainActivity) mContext).finish();
                }
            }
        });

        viewHolder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mContext instanceof MainActivity) {
                   // Loads every stored item and deletes each one whose note id equals this row's
                   // itemID, so several stored items sharing that id are all removed.
                   List<NoteDbModel> chalanData_List_temp = db.getAllItems();
                    for (NoteDbModel chalanData : chalanData_List_temp) {
                        if (chalanData.getNote_id().equals(adapter_data_List.get(position).itemID)) {
                            Log.e("chalanData_List >> - ", "getId-- " + chalanData);
                            db.deleteItem(chalanData);
                        }
                    }

                    // A fresh MainActivity is started and the current one finished, so the list is
                    // rebuilt from the database without the deleted items.
                    Intent in = new Intent(mContext, MainActivity.class);
                    mContext.startActivity(in);
                    ((MainActivity) mContext).finish();
                    Toast.makeText(mContext, "SUCCESSFULLY DELETED", Toast.LENGTH_LONG).show();
                }


            }
        });

        return convertView;
    }


    /**
     * Holds the four row views once per inflated row, stored in the view's tag.
     */
    class ViewHolder {

        EditText item_name;
        EditText item_price;
        ImageView delete, edit;


    }


}
