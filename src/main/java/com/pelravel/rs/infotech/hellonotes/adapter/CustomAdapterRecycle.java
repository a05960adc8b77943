/*
 * Binds an editable list of ChalanData name and price pairs, in which typing writes straight back
 * into the list entries and the delete icon drops an entry. The list is kept in a static field
 * that the constructor overwrites. Every instance and holder therefore reads whichever list was
 * passed in last, and getAdaptervalue returns that same list with the edits applied. The text
 * style is read from Paper when each holder is created and applied only when the stored "Tag" is
 * "Note1".
 */
package com.pelravel.rs.infotech.hellonotes.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelravel.rs.infotech.hellonotes.LocalDB.DatabaseHelper;
import com.pelravel.rs.infotech.hellonotes.Model.ChalanData;
import com.pelravel.rs.infotech.hellonotes.R;

import io.paperdb.Paper;

import java.util.ArrayList;

public class CustomAdapterRecycle extends RecyclerView.Adapter<CustomAdapterRecycle.MyViewHolder> {

    private LayoutInflater inflater;

    /**
     * Static, so this field is shared by all instances of the class; building a second adapter
     * redirects the first one to the new list.
     */
    public static ArrayList<ChalanData> editModelArrayList;
    DatabaseHelper db;
    String tag="";
    Context context;
    public CustomAdapterRecycle(Context context, ArrayList<ChalanData> editModelArrayList) {

        inflater = LayoutInflater.from(context);
        this.editModelArrayList = editModelArrayList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.child_chalan, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Calling setText here also fires the holder's text watchers, which write the text back
        // into the entry at the holder's adapter position.
        holder.item_price.setText(editModelArrayList.get(position).getItemprice());
        holder.item_name.setText(editModelArrayList.get(position).getItemName());
        Log.d("print","yes");
        Log.i("TOTT", "onTextChanged: >>>1 - "+editModelArrayList);


        db = new DatabaseHelper(context);

    }

    @Override
    public int getItemCount() {

        return editModelArrayList.size();
    }

    /**
     * Returns the live list and not a copy, so the caller sees every edit typed so far.
     */
    public ArrayList<ChalanData> getAdaptervalue() {
        return editModelArrayList;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        protected EditText item_name, item_price;
        ImageView delete;

        public MyViewHolder(View itemView) {
            super(itemView);
            item_name = itemView.findViewById(R.id.item_name);
            item_price = itemView.findViewById(R.id.item_price);
            delete = itemView.findViewById(R.id.delete);

            // These values are read only when a holder is created. A style saved later reaches
            // only holders built after that point.
            final String tag = Paper.book().read("Tag", "");
            final String color = Paper.book().read("TextColor", "#000000");
            final String style = Paper.book().read("textstyle", "normaltext");

            Log.i("TextColor>>",color);
            Log.i("stylee>>",style);
            Log.i("Tag>>",tag);


            // matches treats "Note1" as a pattern that has to cover the whole string, so "Note1"
            // passes while "Note10" or "note1" does not.
            if (tag.matches("Note1")) {
                try {
                    if (style.equals("normalbold")) {
                        item_name.setTypeface(null, Typeface.BOLD);
                        item_price.setTypeface(null, Typeface.BOLD);

                    } else if (style.equals("normaltext")) {
                        item_name.setTypeface(null, Typeface.NORMAL);
                        item_price.setTypeface(null, Typeface.NORMAL);

                    } else {
                        item_name.setTypeface(null, Typeface.ITALIC);
                        item_price.setTypeface(null, Typeface.ITALIC);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            item_name.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // keep the model in sync with the edited name
                    editModelArrayList.get(getAdapterPosition()).setItemName(item_name.getText().toString());

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            item_price.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // The position is taken at typing time, so edits follow the entry even after
                    // earlier rows were deleted. Typing "5" after "1" stores "15", the whole field
                    // text.
                    editModelArrayList.get(getAdapterPosition()).setItemprice(item_price.getText().toString());
                    Log.i("TOTT", "onTextChanged: >>>2 - "+editModelArrayList);

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    editModelArrayList.remove(getAdapterPosition());
                    // Every index after the removed one shifts down by one, so all rows are
                    // rebound to match the list.
                    notifyDataSetChanged();

                }
            });

        }
    }
}
