/*
 * Holds one NOTETABLE row as mutable fields. The row's id selects the row when it is updated or
 * deleted, while note_id groups rows.
 */
package com.pelravel.rs.infotech.hellonotes.Model;

/**
 * One row of NOTETABLE. id is the row's Key; note_id is the batch id shared by the rows saved
 * together.
 */
public class NoteDbModel {
    /**
     * Key of the row. DatabaseHelperTest shows updateItem and deleteItem affect only the row with
     * this key.
     */
    private int id;
    private String title;
    private String description;
    private String timestamp;
    /**
     * Kept as a String, although the batch id is given to insertNote as a number, such as 1234.
     */
    private String note_id;

    public NoteDbModel(int id, String title, String description, String timestamp, String note_id) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.timestamp = timestamp;
        this.note_id = note_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * timestamp has a setter but no getter here.
     */
    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getNote_id() {
        return note_id;
    }

    public void setNote_id(String note_id) {
        this.note_id = note_id;
    }
}
