/*
 * Manages a single SQLite table, NOTETABLE, in the Note_db database, keyed by an autoincrementing
 * Key. Each row holds a note's title, description, a text note_id and a creation timestamp.
 * SQLiteOpenHelper creates the table on first open and recreates it on a version change. The other
 * methods each get a connection, run one insert, query, update or delete, and return plain values
 * or NoteDbModel objects built from cursor rows.
 */
package com.pelravel.rs.infotech.hellonotes.LocalDB;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pelravel.rs.infotech.hellonotes.Model.NoteDbModel;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "Note_db";
    private static final int DATABASE_VERSION = 1;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // SQLite fills timestamp with CURRENT_TIMESTAMP, a UTC "YYYY-MM-DD HH:MM:SS" string with
        // one-second resolution, so notes saved in the same second tie in getAllItems' ordering.
        String CREATE_NOTES_TABLE = "CREATE TABLE NOTETABLE(Key INTEGER PRIMARY KEY AUTOINCREMENT,TITLE TEXT,DESCRIPTION TEXT,note_id TEXT,timestamp DATETIME DEFAULT CURRENT_TIMESTAMP)";
        sqLiteDatabase.execSQL(CREATE_NOTES_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Dropping the table discards every stored note before onCreate rebuilds the empty schema,
        // so raising DATABASE_VERSION wipes user data.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS NOTETABLE");
        onCreate(sqLiteDatabase);
    }

    public String insertNote(String title, String description, int note_id) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("TITLE", title);
        values.put("DESCRIPTION", description);
        // An int is stored into a TEXT column, so SQLite's text affinity converts it, e.g. 7
        // becomes "7"; this is why reads use getString and lookups compare strings.
        values.put("note_id", note_id);
        long id = db.insert("NOTETABLE", null, values);
        db.close();
        // Returns the new row's Key as text, e.g. "12". SQLiteDatabase.insert yields -1 on
        // failure, which comes back as "-1".
        return "" + id;
    }

    public NoteDbModel getItem(String noteId) {
        System.out.println(noteId + "");
        SQLiteDatabase db = getReadableDatabase();
        String[] project = {"Key", "TITLE", "DESCRIPTION", "note_id", "timestamp"};
        // Matches by note_id rather than Key; when several rows share a note_id, the cursor's
        // first row is used.
        Cursor cursor = db.query("NOTETABLE", project, "note_id=?", new String[]{noteId}, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
        }
        NoteDbModel note = new NoteDbModel(cursor.getInt(cursor.getColumnIndex("Key")), cursor.getString(cursor.getColumnIndex("TITLE")), cursor.getString(cursor.getColumnIndex("DESCRIPTION")), cursor.getString(cursor.getColumnIndex("timestamp")), cursor.getString(cursor.getColumnIndex("note_id")));
        cursor.close();
        return note;
    }

    public void onTruncate() {
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL("DELETE FROM NOTETABLE");
        db.close();
    }

    public List<NoteDbModel> getAllItems() {
        List<NoteDbModel> notes = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();
        // Newest first by timestamp; rows with equal timestamps have no defined relative order.
        Cursor cursor = db.rawQuery("SELECT  * FROM NOTETABLE ORDER BY timestamp DESC", null);
        if (cursor.moveToFirst()) {
            do {
                NoteDbModel note = new NoteDbModel(cursor.getInt(cursor.getColumnIndex("Key")), cursor.getString(cursor.getColumnIndex("TITLE")), cursor.getString(cursor.getColumnIndex("DESCRIPTION")), cursor.getString(cursor.getColumnIndex("timestamp")), cursor.getString(cursor.getColumnIndex("note_id")));
                note.setId(cursor.getInt(cursor.getColumnIndex("Key")));
                note.setTitle(cursor.getString(cursor.getColumnIndex("TITLE")));
                note.setDescription(cursor.getString(cursor.getColumnIndex("DESCRIPTION")));
                note.setTimestamp(cursor.getString(cursor.getColumnIndex("timestamp")));
                note.setNote_id(cursor.getString(cursor.getColumnIndex("note_id")));
                notes.add(note);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return notes;
    }

    public int getItemsCount() {
        SQLiteDatabase db = getReadableDatabase();
        String countQuery = "SELECT  * FROM NOTETABLE";
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    public int updateItem(NoteDbModel item) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("note_id", item.getNote_id());
        values.put("DESCRIPTION", item.getDescription());
        values.put("TITLE", item.getTitle());
        // Leaves timestamp untouched, so an edited note keeps its place in getAllItems. Returns
        // the number of rows changed, which is 0 when no row has the item's Key.
        return db.update("NOTETABLE", values, "Key = ?", new String[]{String.valueOf(item.getId())});
    }

    public void deleteItem(NoteDbModel item) {
        SQLiteDatabase db = getWritableDatabase();
        db.delete("NOTETABLE", "Key = ?", new String[]{String.valueOf(item.getId())});
        db.close();
    }
}
