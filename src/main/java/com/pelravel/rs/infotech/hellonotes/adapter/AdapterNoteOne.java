/*
 * Shows a list of Note objects as rows with title, date, time and id, restyling each title from
 * the "textstyle" value kept in Paper storage. The adapter and its inner ViewHolder share one
 * notes list and mContext. Tapping a row's middle layout opens NoteOneDetails for that note. The
 * delete icon asks for confirmation, then removes the note from SimpleNoteOneDatabase and from the
 * list. Each holder runs Paper.init in its constructor, and holders are always created before they
 * are bound, so Paper is set up before onBindViewHolder reads from it.
 */
package com.pelravel.rs.infotech.hellonotes.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelravel.rs.infotech.hellonotes.LocalDB.SimpleNoteOneDatabase;
import com.pelravel.rs.infotech.hellonotes.Model.Note;
import com.pelravel.rs.infotech.hellonotes.NoteOne.NoteOneDetails;
import com.pelravel.rs.infotech.hellonotes.R;

import io.paperdb.Paper;

import java.util.List;

public class AdapterNoteOne extends RecyclerView.Adapter<AdapterNoteOne.ViewHolder> {
    /**
     * The constructor stores the caller's list reference, so each removal below also shrinks the
     * caller's list.
     */
    private List<Note> notes;
    private LayoutInflater inflater;
    /**
     * The same context builds the delete confirmation dialog, so it has to be one a dialog can be
     * shown from, such as an Activity.
     */
    Context mContext;
    public AdapterNoteOne(Context ctx, List<Note> notes){
        this.inflater = LayoutInflater.from(ctx);
        this.notes = notes;
        this.mContext=ctx;

    }
    @Override
    public AdapterNoteOne.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.custom_list_view_noteone, parent, false);
        return new AdapterNoteOne.ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(AdapterNoteOne.ViewHolder viewHolder, final int i) {
        String title = notes.get(i).getTitle();
        String date = notes.get(i).getDate();
        String time = notes.get(i).getTime();
        int noteID = notes.get(i).getId();

        Log.d("date on ", "Date on: " +date);

        viewHolder.nTitle.setText(title);
        try{
            // The style is read again on every bind, so a changed setting reaches rows as they are
            // rebound.
            String style = Paper.book().read("textstyle");

            if (style.equals("normalbold"))
            {
                viewHolder.nTitle.setTypeface(null, Typeface.BOLD);

            }
            else if (style.equals("normaltext"))
            {
                viewHolder.nTitle.setTypeface(null, Typeface.NORMAL);

            }
            else {
                // Any stored value other than the two names, such as "italic", ends up here.
                viewHolder.nTitle.setTypeface(null, Typeface.ITALIC);

            }

        }
        catch (Exception e){
            // Any exception from the read or the comparison is only printed, and the title keeps
            // the typeface it already had, which may be left over from a recycled row.
            e.printStackTrace();
        }

        viewHolder.nDate.setText(date);
        viewHolder.nTime.setText(time);
        // The id is converted to text because setText with a bare int would be taken as a string
        // resource id.
        viewHolder.nID.setText(String.valueOf(notes.get(i).getId()));

        // A view keeps a single click listener, so this one replaces the immediate-removal
        // listener set in the ViewHolder constructor. After any bind, tapping delete opens the
        // confirmation dialog.
        viewHolder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder build=new AlertDialog.Builder(mContext);
                //set title for alert dialog
                build.setTitle("Alert");
                //set message for alert dialog
                build.setMessage("do you want to permanently delete this file.")
                        .setCancelable(false)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //ACTION DELETE
                                SimpleNoteOneDatabase db = new SimpleNoteOneDatabase(mContext);
                                // The position is read when OK is pressed, not taken from i,
                                // because i is fixed at bind time and goes stale once earlier rows
                                // are removed. It is read once, as notifyItemRemoved leaves the
                                // holder without one. The database row is deleted before the list
                                // entry, while the index still points at this note.
                                int position = viewHolder.getAdapterPosition();
                                db.deleteNote(notes.get(position).getId());
                                notes.remove(position);
                                notifyItemRemoved(position);
                                // Rows from the removed index onward are rebound so they are
                                // redrawn in their shifted places. For example, deleting index 1
                                // of 4 leaves 3 notes and rebinds from index 1.
                                notifyItemRangeChanged(position, notes.size());
                                Toast.makeText(mContext , "Note Deleted", Toast.LENGTH_SHORT).show();


                            }
                        })
                        .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Toast.makeText(mContext , "cancel.. ", Toast.LENGTH_SHORT).show();
                                // Cancelling leaves both the database and the list untouched.
                                dialog.cancel();
                            }
                        });
                AlertDialog alert=build.create();
                alert.show();

            }
        });

    }
    @Override
    public int getItemCount() {
        return notes.size();
    }
    /**
     * The class is inner, not static, so its listeners can reach notes, mContext and the adapter's
     * notify methods.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView nTitle,nID,nDate,nTime;
        ConstraintLayout constraintLayout;
        ImageView imgDelete ;
        public ViewHolder(View view){
            super(view);
            nTitle = view.findViewById(R.id.nTitle);
            nDate = view.findViewById(R.id.nDate);
            nTime = view.findViewById(R.id.nTime);
            nID = view.findViewById(R.id.listId);
            constraintLayout = view.findViewById(R.id.constraintLayoutmiddle);
            imgDelete = view.findViewById(R.id.imgDelete);
            // Runs once for each created holder, before that holder is ever bound.
            Paper.init(mContext);

            //redirect to update activity with selected item
            constraintLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, so the intent follows the note now shown
                    // in this row even after earlier rows were removed.
                    Intent intent = new Intent(v.getContext(), NoteOneDetails.class);
                    // The note id is sent under the extra key "ID", as the long NoteOneDetails reads.
                    intent.putExtra("ID" , (long) notes.get(getAdapterPosition()).getId());
                    v.getContext().startActivity(intent);

                }
            });
            // remove the note from the list
            imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(mContext, "item selected", Toast.LENGTH_SHORT).show();
                    notes.remove(getAdapterPosition());
                    notifyItemRemoved(getAdapterPosition());
                    notifyItemRangeChanged(getAdapterPosition(), notes.size());
                }
            });
        }
    }
}
