package com.pelravel.rs.infotech.hellonotes.Model;

/**
 * One row of the batch-note list: a title (itemName), a description (itemprice) and its batch id
 * (itemID).
 */
public class ChalanDataMain {
    private String itemName;
    private String itemprice;
    public String itemID;

    public ChalanDataMain(String itemName, String itemprice, String itemID) {
        this.itemName = itemName;
        this.itemprice = itemprice;
        this.itemID = itemID;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemprice() {
        return itemprice;
    }

    public String getItemID() {
        return itemID;
    }
}
