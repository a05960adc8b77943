/*
 * Stores the Note1 tab's simple notes in one SQLite table. Each write method opens a writable
 * database, runs one statement and closes the database again. The read methods close only their
 * cursor. Rows become Note objects through read, which is shared by getNote and getAllNotes.
 */
package com.pelravel.rs.infotech.hellonotes.LocalDB;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pelravel.rs.infotech.hellonotes.Model.Note;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the table NOTES in the SQLite file "SimpleNoteOne_db", which holds the simple notes of the
 * Note1 tab.
 */
public class SimpleNoteOneDatabase extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "SimpleNoteOne_db";

    public SimpleNoteOneDatabase(Context context) {
        // The last argument is the schema version. Raising it runs onUpgrade on devices that
        // already have the file.
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("CREATE TABLE NOTES(id INTEGER PRIMARY KEY AUTOINCREMENT,title TEXT,content TEXT,date TEXT,time TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // An upgrade drops the table, so every stored note is lost and an empty table is created.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS NOTES");
        onCreate(sqLiteDatabase);
    }

    /**
     * Returns the new row's id, or -1 when the insert fails.
     */
    public long addNote(Note note) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("title", note.getTitle());
        values.put("content", note.getContent());
        values.put("date", note.getDate());
        values.put("time", note.getTime());
        // The new id comes from AUTOINCREMENT, so it is larger than any id the table has ever
        // given out, even after deletes.
        long id = db.insert("NOTES", null, values);
        db.close();
        return id;
    }

    /**
     * Returns the note with this id. The row must exist.
     */
    public Note getNote(long id) {
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query("NOTES", null, "id=?", new String[]{String.valueOf(id)}, null, null, null);
        // The result of moveToFirst is not checked. With no matching row, read runs on an empty
        // cursor.
        cursor.moveToFirst();
        Note note = read(cursor);
        cursor.close();
        return note;
    }

    /**
     * Every note, newest first.
     */
    public List<Note> getAllNotes() {
        List<Note> notes = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // Ordering by id gives the newest note first because AUTOINCREMENT ids only grow. For
        // example, ids 1 and 2 come back as 2, then 1.
        Cursor cursor = db.query("NOTES", null, null, null, null, null, "id DESC");
        // The cursor starts before the first row, so moveToNext visits every row. An empty table
        // gives an empty list.
        while (cursor.moveToNext()) {
            notes.add(read(cursor));
        }
        cursor.close();
        return notes;
    }

    /**
     * Changes the title and content of the note with this id, keeping its date and time.
     */
    public int editNote(long id, String title, String content) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("content", content);
        // update returns the number of rows changed, which is 0 when no note has this id.
        int rows = db.update("NOTES", values, "id=?", new String[]{String.valueOf(id)});
        db.close();
        return rows;
    }

    public void deleteNote(long id) {
        SQLiteDatabase db = getWritableDatabase();
        // Deleting an id that is not stored changes nothing and raises no error.
        db.delete("NOTES", "id=?", new String[]{String.valueOf(id)});
        db.close();
    }

    private Note read(Cursor cursor) {
        // Columns are looked up by name, so their order in the CREATE TABLE statement does not
        // matter. The id is read as an int, while addNote returns it as a long.
        return new Note(cursor.getInt(cursor.getColumnIndex("id")), cursor.getString(cursor.getColumnIndex("title")), cursor.getString(cursor.getColumnIndex("content")), cursor.getString(cursor.getColumnIndex("date")), cursor.getString(cursor.getColumnIndex("time")));
    }
}
