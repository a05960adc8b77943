/*
 * Runs DatabaseHelper against NOTETABLE. It writes timestamps directly to check the newest-first
 * order. It checks that insert returns the row key and that update and delete reach only the row
 * with that key.
 */
package com.pelravel.rs.infotech.hellonotes.LocalDB;

import static org.junit.Assert.assertEquals;

import com.pelravel.rs.infotech.hellonotes.AppTest;
import com.pelravel.rs.infotech.hellonotes.Model.NoteDbModel;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

public class DatabaseHelperTest extends AppTest {
    DatabaseHelper db;

    @Before
    public void setUp() {
        db = new DatabaseHelper(app);
    }

    private void stamp(String key, String timestamp) {
        // Sets a row's timestamp by its Key with plain SQL, so the order can be controlled without
        // waiting between inserts.
        db.getWritableDatabase().execSQL("UPDATE NOTETABLE SET timestamp=? WHERE Key=?", new Object[]{timestamp, key});
    }

    @Test
    public void storesReadsAndCountsRowsNewestFirst() {
        String first = db.insertNote("Milk", "2 litres", 1234);
        String second = db.insertNote("Bread", "brown", 5678);
        stamp(first, "2026-12-15 10:00:00");
        // The earlier insert gets the later stamp, so the expected order follows timestamp, not
        // insertion.
        stamp(second, "2026-12-14 10:00:00");
        // insertNote returns the new row's Key as a string, and the first row gets "1".
        assertEquals("1", first);
        assertEquals(2, db.getItemsCount());
        // getItem looks a row up by its batch id, here "5678".
        assertEquals("Bread", db.getItem("5678").getTitle());

        List<NoteDbModel> all = db.getAllItems();
        assertEquals("Milk", all.get(0).getTitle());
        assertEquals("Bread", all.get(1).getTitle());
        stamp(second, "2026-12-16 10:00:00");
        // After re-stamping, Bread comes first, so the order is worked out again on each
        // getAllItems call.
        assertEquals("Bread", db.getAllItems().get(0).getTitle());
    }

    @Test
    public void updateAndDeleteTouchOnlyTheRowWithThatKey() {
        db.insertNote("Milk", "2 litres", 1234);
        db.insertNote("Eggs", "twelve", 1234);
        // Eggs is found by title, because both rows may carry the same timestamp and their order
        // is not fixed.
        NoteDbModel eggs = db.getAllItems().get(0).getTitle().equals("Eggs") ? db.getAllItems().get(0) : db.getAllItems().get(1);
        eggs.setDescription("six");
        // updateItem returns the number of rows changed. Exactly 1 shows Milk was left alone.
        assertEquals(1, db.updateItem(eggs));
        int six = 0;
        for (NoteDbModel item : db.getAllItems()) {
            six += item.getDescription().equals("six") ? 1 : 0;
        }
        assertEquals(1, six);

        db.deleteItem(eggs);
        assertEquals(1, db.getItemsCount());
        // Milk shares batch id 1234 and is still found after Eggs is deleted.
        assertEquals("Milk", db.getItem("1234").getTitle());
        // onTruncate empties the whole table.
        db.onTruncate();
        assertEquals(0, db.getItemsCount());
    }
}
