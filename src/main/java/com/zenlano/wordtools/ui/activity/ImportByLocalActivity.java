/*
 * Shows local files for import in four tabs: All, Doc, PDF and TXT. Each tab is an ImportFragment
 * created with its own code, from 1001 to 1004. initView fills a NotDestroyViewPagerAdapter with
 * the fragments in the same order as the tab titles. It then binds a MagicIndicator navigator
 * built from those titles to the ViewPager, so tab taps and swipes stay in step.
 */
package com.zenlano.wordtools.ui.activity;

import app.display.StatusBarHelper;
import app.util.CommonUtils;

import com.zenlano.wordtools.BaseActivity;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.databinding.ActivityImportByLocalBinding;
import com.zenlano.wordtools.ui.adapter.NotDestroyViewPagerAdapter;
import com.zenlano.wordtools.ui.fragment.ImportFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class ImportByLocalActivity extends BaseActivity<ActivityImportByLocalBinding> {
    /**
     * Kept across initView calls; if it already exists, its fragment list is cleared before the
     * four fragments are added again, so no tab is listed twice.
     */
    public NotDestroyViewPagerAdapter pagerAdapter;

    /**
     * Static accessor that returns the view binding typed as Object.
     */
    public static Object getBinding(ImportByLocalActivity activity) {
        return activity.binding;
    }

    @Override
    public void initPresenter() {
        StatusBarHelper.setTranslucentStatusBar(this, R.color.theme_color, true);
        StatusBarHelper.applyStatusBarStyle(this);
    }

    @Override
    public void initView() {
        binding.layoutTitle.titleText.setText("本地导入");
        binding.layoutTitle.leftImage.setOnClickListener(v -> {
            finish();
        });
        
        if (null == this.pagerAdapter) {
            this.pagerAdapter = new NotDestroyViewPagerAdapter(getSupportFragmentManager());
        } else {
            this.pagerAdapter.fragments.clear();
        }

        // Titles are matched to fragments by index, so this list and the fragment list must keep
        // the same order.
        List<String> strings = new ArrayList<>();
        strings.add("全部");
        strings.add("Doc");
        strings.add("PDF");
        strings.add("TXT");

        // 创建 Fragment
        ImportFragment all = new ImportFragment(1001);
        ImportFragment doc = new ImportFragment(1002);
        ImportFragment pdf = new ImportFragment(1003);
        ImportFragment txt = new ImportFragment(1004);

        pagerAdapter.fragments.add(all);
        pagerAdapter.fragments.add(doc);
        pagerAdapter.fragments.add(pdf);
        pagerAdapter.fragments.add(txt);

        binding.viewPager.setAdapter(pagerAdapter);
        // Up to two pages on each side of the current page stay loaded.
        binding.viewPager.setOffscreenPageLimit(2);
        MagicIndicator magicIndicator = binding.indicator;
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setSmoothScroll(true);
        ImportNavigatorAdapter adapter = new ImportNavigatorAdapter(this, strings);
        commonNavigator.setAdapter(adapter);
        magicIndicator.setNavigator(commonNavigator);
        CommonUtils.bindViewPager(magicIndicator, binding.viewPager);
        // Opens on the All tab.
        binding.viewPager.setCurrentItem(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_import_by_local;
    }
}
