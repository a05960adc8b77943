/*
 * Drives the Note2 tab, which lists NOTETABLE rows written through DatabaseHelper. It checks the
 * empty state, the listed rows, and the extras passed to AddNoteActivity for a new batch and for
 * editing.
 */
package com.pelravel.rs.infotech.hellonotes.Dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.pelravel.rs.infotech.hellonotes.AppTest;
import com.pelravel.rs.infotech.hellonotes.LocalDB.DatabaseHelper;
import com.pelravel.rs.infotech.hellonotes.R;
import com.pelravel.rs.infotech.hellonotes.activity.AddNoteActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FragmentNote2Test extends AppTest {
    private DashboardActivity start() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        ((androidx.viewpager.widget.ViewPager) dashboard.findViewById(R.id.view_pager)).setCurrentItem(1);
        idle();
        return dashboard;
    }

    @Test
    public void emptyTableShowsTheMessageAndAddOpensTheEditor() {
        DashboardActivity dashboard = start();
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.tv_new_msg).getVisibility());
        assertEquals(View.GONE, dashboard.findViewById(R.id.list_chalan).getVisibility());
        // With no rows, the edit button is hidden as well as the list.
        assertEquals(View.GONE, dashboard.findViewById(R.id.edit_btn).getVisibility());
        click(dashboard.findViewById(R.id.add_new_chalan));
        Intent intent = next(dashboard);
        assertEquals(AddNoteActivity.class.getName(), intent.getComponent().getClassName());
        // FOR_EDIT is absent for a new batch.
        assertNull(intent.getStringExtra("FOR_EDIT"));
    }

    @Test
    public void rowsAreListedAndEditOpensTheEditorInEditMode() {
        DatabaseHelper db = new DatabaseHelper(app);
        // Both rows share batch id 1234, yet the list shows two entries.
        db.insertNote("Milk", "2 litres", 1234);
        db.insertNote("Bread", "brown", 1234);
        DashboardActivity dashboard = start();
        ListView list = dashboard.findViewById(R.id.list_chalan);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, dashboard.findViewById(R.id.tv_new_msg).getVisibility());
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(list.getHeight() > 0);
        assertEquals(2, list.getChildCount());

        click(dashboard.findViewById(R.id.edit_btn));
        Intent intent = next(dashboard);
        assertEquals(AddNoteActivity.class.getName(), intent.getComponent().getClassName());
        // The editor gets "1" as NOTE_ID, not the batch id 1234 that was passed to insertNote.
        assertEquals("1", intent.getStringExtra("NOTE_ID"));
        assertEquals("canedit", intent.getStringExtra("FOR_EDIT"));
        // The dashboard finishes after starting the editor.
        assertTrue(dashboard.isFinishing());
    }
}
