/*
 * Holds a simple note's fields, all read-only after construction.
 */
package com.pelravel.rs.infotech.hellonotes.Model;

/**
 * One simple note as SimpleNoteOneDatabase stores it. The id is 0 until the note has been read
 * back from the database.
 */
public class Note {
    private int id;
    private String title;
    private String content;
    private String date;
    private String time;

    /**
     * Used for a note that is not yet stored. id keeps its default of 0, and addNote does not read
     * it.
     */
    public Note(String title, String content, String date, String time) {
        this.title = title;
        this.content = content;
        this.date = date;
        this.time = time;
    }

    /**
     * SimpleNoteOneDatabase.read uses this constructor, so every note read back from the table
     * carries its row id.
     */
    public Note(int id, String title, String content, String date, String time) {
        this(title, content, date, time);
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }
}
