/*
 * A FragmentStateAdapter whose protected constructor passes a null Fragment to the superclass, and
 * whose two overrides both end in throw null, raising NullPointerException.
 */
package com.zenlano.wordtools.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class ViewPager2Adapter extends FragmentStateAdapter {
    @Override
    @NonNull
    public Fragment createFragment(int i2) {
        throw null;
    }

    @Override
    public int getItemCount() {
        throw null;
    }

    protected ViewPager2Adapter() {
        super((Fragment) null);
    }
}
