/*
 * Builds the tab strip of the template screen with MagicIndicator's CommonNavigator. The tab count
 * comes from the title list, and each tab is inflated from a layout and shows the title at its
 * index. Selecting a tab makes its text bold and white on the activity's filled background.
 * Deselecting returns it to normal dark text on an outlined background. Clicking a tab moves the
 * activity's ViewPager to the matching page.
 */
package app.callback;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;

import com.zenlano.wordtools.R;
import com.zenlano.wordtools.databinding.ActivityTemplateBinding;
import com.zenlano.wordtools.ui.activity.TemplateActivity;


import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class TemplateTabAdapter extends CommonNavigatorAdapter {
    public final TemplateActivity activity;
    /**
     * A raw list; each element is cast to CharSequence when its title is set, so it must hold
     * strings or other CharSequences.
     */
    public final List tabTitles;

    public TemplateTabAdapter(TemplateActivity activity, List tabTitles) {
        this.activity = activity;
        this.tabTitles = tabTitles;
    }

    @Override
    public int getCount() {
        return tabTitles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        indicator.setColors(Color.parseColor("#3586FC"));
        indicator.setRoundRadius(SizeUtils.dp2px(2.5F));
        indicator.setXOffset(SizeUtils.dp2px(13.0F));
        indicator.setYOffset(SizeUtils.dp2px(0.0F));
        indicator.setLineHeight(SizeUtils.dp2px(5.0F));
        indicator.setLineWidth(SizeUtils.dp2px(13.0F));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(activity);
        commonPagerTitleView.setContentView(R.layout.simple_pager_title_layout);
        TextView textView = commonPagerTitleView.findViewById(R.id.title_text);
        // The index passed in picks the title, so it must be below getCount.
        textView.setText((CharSequence) tabTitles.get(index));
        // The listener restyles the textView captured from this tab's own layout, not the view of
        // any other tab.
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

            // selected tab
            @Override
            public void onSelected(int index, int totalCount) {
                textView.setTypeface(null, Typeface.BOLD);
                textView.setTextColor(Color.parseColor("#FFFFFF"));
                textView.setBackground(TemplateActivity.createOrangeBackground(activity));
            }

            // deselected tab
            @Override
            public void onDeselected(int index, int totalCount) {
                textView.setTypeface(null, Typeface.NORMAL);
                textView.setTextColor(Color.parseColor("#242424"));
                textView.setBackground(TemplateActivity.createOutlinedBackground(activity));
            }

            // Nothing changes during a swipe; the look switches only when a tab is selected or
            // deselected.
            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }
        });
        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // index is this tab's captured position, so tab n opens page n.
                activity.binding.viewPager.setCurrentItem(index);
            }
        });
        return commonPagerTitleView;
    }
}
