package com.zenlano.wordtools.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import java.util.List;

/**
 * Tabs of the local import screen, one per title; a tap turns the pager to that tab.
 */
public class ImportNavigatorAdapter extends CommonNavigatorAdapter {
    public final ImportByLocalActivity activity;
    public final List<String> titles;

    public ImportNavigatorAdapter(ImportByLocalActivity activity, List<String> titles) {
        this.activity = activity;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setColors(Color.parseColor("#3586FC"));
        indicator.setLineHeight(SizeUtils.dp2px(3));
        indicator.setLineWidth(SizeUtils.dp2px(16));
        indicator.setRoundRadius(SizeUtils.dp2px(1.5F));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        CommonPagerTitleView titleView = new CommonPagerTitleView(context);
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setText(titles.get(index));
        titleView.setContentView(textView);
        titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int i, int count) {
                textView.setTextColor(Color.parseColor("#3586FC"));
            }

            @Override
            public void onDeselected(int i, int count) {
                textView.setTextColor(Color.parseColor("#242424"));
            }

            @Override
            public void onLeave(int i, int count, float percent, boolean leftToRight) {
            }

            @Override
            public void onEnter(int i, int count, float percent, boolean leftToRight) {
            }
        });
        titleView.setOnClickListener(v -> activity.binding.viewPager.setCurrentItem(index));
        return titleView;
    }
}
