/*
 * Holds one batch-editor row as three strings, which the constructor and setters fill.
 */
package com.pelravel.rs.infotech.hellonotes.Model;

/**
 * One editable row of the batch editor: a title (itemName), a description (itemprice) and the
 * batch id it came from.
 */
public class ChalanData {
    private String itemName;
    private String itemprice;
    /**
     * noteId has no getter here. ChalanDataMain keeps a second copy of the same value in its own
     * public itemID.
     */
    private String noteId;

    public ChalanData(String itemName, String itemprice, String noteId) {
        this.itemName = itemName;
        this.itemprice = itemprice;
        this.noteId = noteId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemprice() {
        return itemprice;
    }

    public void setItemprice(String itemprice) {
        this.itemprice = itemprice;
    }
}
