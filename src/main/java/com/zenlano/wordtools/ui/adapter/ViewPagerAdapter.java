package com.zenlano.wordtools.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * Pages come straight from this list, so it is filled before the adapter is attached, and i2
     * must stay below its size.
     */
    public List<Fragment> fragments = new ArrayList<>();

    public ViewPagerAdapter(@NonNull FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    @NonNull
    public Fragment getItem(int i2) {
        return this.fragments.get(i2);
    }

    /**
     * Each fragment has its own id, so a refilled list shows its new pages instead of the cached
     * fragments that the pager would find again under the position tags.
     */
    @Override
    public long getItemId(int i2) {
        return this.fragments.get(i2).hashCode();
    }
}
