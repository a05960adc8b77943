/*
 * Feeds the dashboard's ViewPager. getItem builds a new fragment on each call, and
 * FragmentPagerAdapter keeps the fragment it gets for each position in the FragmentManager.
 * getCount must stay at 2, because every position other than 0 falls through to FragmentNote2.
 */
package com.pelravel.rs.infotech.hellonotes.Dashboard;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The dashboard's two pages: page 0 is FragmentNote1 and page 1 is FragmentNote2, in the order of
 * DashboardActivity's pageTitle.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Only 0 is tested, so a third page needs its own branch here as well as a larger count.
        if (position == 0) {
            return new FragmentNote1();
        }
        return new FragmentNote2();
    }

    @Override
    public int getCount() {
        return 2;
    }
}
