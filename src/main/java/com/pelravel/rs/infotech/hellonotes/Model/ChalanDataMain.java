/*
 * Adds a readable copy of the batch id to ChalanData.
 */
package com.pelravel.rs.infotech.hellonotes.Model;

/**
 * One row of the batch-note list: a ChalanData whose batch id the list reads as itemID.
 */
public class ChalanDataMain extends ChalanData {
    /**
     * Holds the same value that the constructor passes to super as noteId.
     */
    public String itemID;

    public ChalanDataMain(String itemName, String itemprice, String itemID) {
        super(itemName, itemprice, itemID);
        this.itemID = itemID;
    }

    public String getItemID() {
        return itemID;
    }
}
