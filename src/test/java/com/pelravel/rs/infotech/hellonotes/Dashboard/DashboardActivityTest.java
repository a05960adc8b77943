/*
 * Builds the dashboard and checks that its tabs match the pager's two pages. Selection must flow
 * both ways: tab to pager and pager to tab.
 */
package com.pelravel.rs.infotech.hellonotes.Dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelravel.rs.infotech.hellonotes.AppTest;
import com.pelravel.rs.infotech.hellonotes.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class DashboardActivityTest extends AppTest {
    @Test
    public void tabsAndPagerMoveTogether() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        TabLayout tabs = dashboard.findViewById(R.id.tab_layout);
        ViewPager pager = dashboard.findViewById(R.id.view_pager);
        // Tab texts and count come from the dashboard's page titles, so their order must match
        // ViewPagerAdapter's positions.
        assertEquals(2, tabs.getTabCount());
        assertEquals("Note1", tabs.getTabAt(0).getText());
        assertEquals("Note2", tabs.getTabAt(1).getText());
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        assertTrue(pages.getItem(0) instanceof FragmentNote1);
        assertTrue(pages.getItem(1) instanceof FragmentNote2);

        tabs.getTabAt(1).select();
        // idle lets the posted page change finish before the current item is read.
        idle();
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        idle();
        assertEquals(0, tabs.getSelectedTabPosition());
    }
}
