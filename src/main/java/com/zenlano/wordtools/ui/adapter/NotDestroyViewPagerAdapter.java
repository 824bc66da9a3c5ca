/*
 * Feeds a pager from a public fragment list and turns destroyItem into a no-op, so pages that
 * scroll out of range stay attached and alive.
 */
package com.zenlano.wordtools.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class NotDestroyViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * Callers fill this list directly, and getCount and getItem read it live, so changes need
     * notifyDataSetChanged.
     */
    public List<Fragment> fragments = new ArrayList<>();

    public NotDestroyViewPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    // 重写 destroyItem，实现空操作（即不执行父类的销毁逻辑）
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // 不调用 super.destroyItem()，这样就不会移除 Fragment，也不会销毁
    }
}
