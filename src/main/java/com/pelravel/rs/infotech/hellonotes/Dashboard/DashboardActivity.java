/*
 * Sets up a two-tab dashboard in which a TabLayout and a ViewPager are kept in step: swiping the
 * pager moves the tab indicator, and tapping a tab moves the pager to that position.
 */
package com.pelravel.rs.infotech.hellonotes.Dashboard;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelravel.rs.infotech.hellonotes.LocalDB.SimpleNoteOneDatabase;
import com.pelravel.rs.infotech.hellonotes.R;

public class DashboardActivity extends AppCompatActivity {
    SimpleNoteOneDatabase simpleDatabase;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    String[] pageTitle = {"Note1", "Note2"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        this.viewPager = findViewById(R.id.view_pager);
        this.tabLayout = findViewById(R.id.tab_layout);
        this.simpleDatabase = new SimpleNoteOneDatabase(this);
        // The bound 1 matches the two entries of pageTitle, so tab positions 0 and 1 line up with
        // the titles; a third title would get no tab unless the loop is widened.
        for (int tabCounter = 0; tabCounter <= 1; tabCounter++) {
            this.tabLayout.addTab(this.tabLayout.newTab().setText(this.pageTitle[tabCounter]));
        }
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        this.viewPager.setAdapter(adapter);
        // This listener covers the pager-to-tab direction, and the tab listener below forwards the
        // tapped position back to the pager, which keeps the two in sync.
        this.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.tabLayout));
        this.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                DashboardActivity.this.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
}
