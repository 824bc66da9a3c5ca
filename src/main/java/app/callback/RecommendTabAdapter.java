/*
 * Builds the tab strip of the recommend screen for a MagicIndicator CommonNavigator: one title
 * view for each entry in titles, plus a rounded line indicator. Each title view inflates
 * home_recommend_tab and shows its text. It restyles itself as the navigator reports selection
 * changes, and a click moves the activity's ViewPager to that tab's index. The list is read each
 * time the navigator asks, so the count and the titles follow whatever the list holds at that
 * moment.
 */
package app.callback;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;

import com.zenlano.wordtools.R;
import com.zenlano.wordtools.databinding.ActivityHomeRecommtndBBinding;
import com.zenlano.wordtools.ui.activity.BHomeRecommtndActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class RecommendTabAdapter extends CommonNavigatorAdapter {
    private final BHomeRecommtndActivity activity;
    /**
     * A raw List; each entry is cast to CharSequence in getTitleView, so an entry that is not text
     * fails there.
     */
    private final List titles;

    public RecommendTabAdapter(BHomeRecommtndActivity b_home_recommtnd_activity, List titles) {
        this.activity = b_home_recommtnd_activity;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // An empty list gives no tabs; a null list throws here.
        return this.titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Every size goes through SizeUtils.dp2px, so on any screen density the line is 13dp wide
        // and 5dp tall, with a 2.5dp corner radius and a 13dp x offset.
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        linePagerIndicator.setMode(2);
        linePagerIndicator.setColors(Color.parseColor("#3586FC"));
        linePagerIndicator.setRoundRadius(SizeUtils.dp2px(2.5f));
        linePagerIndicator.setXOffset(SizeUtils.dp2px(13.0f));
        linePagerIndicator.setYOffset(SizeUtils.dp2px(0.0f));
        linePagerIndicator.setLineHeight(SizeUtils.dp2px(5.0f));
        linePagerIndicator.setLineWidth(SizeUtils.dp2px(13.0f));
        return linePagerIndicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int i) {
        // The view is built with the stored activity, not with the context argument, so it
        // inflates with the activity's theme.
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(this.activity);
        commonPagerTitleView.setContentView(R.layout.home_recommend_tab);
        TextView textView = (TextView) commonPagerTitleView.findViewById(R.id.tvTitle);
        textView.setText((CharSequence) this.titles.get(i));
        // Only onSelected and onDeselected restyle the text, and onEnter and onLeave are empty, so
        // the colours switch at once instead of blending during a swipe.
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

            @Override // net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView.OnPagerTitleChangeListener
            public void onLeave(int i, int i2, float f, boolean z) {
            }

            @Override // net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView.OnPagerTitleChangeListener
            public void onDeselected(int i, int i2) {
                textView.setTextColor(Color.parseColor("#242424"));
                textView.setBackground(BHomeRecommtndActivity.createUnselectedDrawable(RecommendTabAdapter.this.activity));
            }

            @Override // net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView.OnPagerTitleChangeListener
            public void onSelected(int i, int i2) {
                textView.setTextColor(Color.parseColor("#FFFFFF"));
                textView.setBackground(BHomeRecommtndActivity.createSelectedDrawable(RecommendTabAdapter.this.activity));
            }

            @Override // net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView.OnPagerTitleChangeListener
            public void onEnter(int i, int i2, float f, boolean z) {
            }
        });
        // The click captures i, so each tab moves the pager to its own page; for example, tapping
        // the third tab calls setCurrentItem(2).
        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                ((ActivityHomeRecommtndBBinding) BHomeRecommtndActivity.getBinding(RecommendTabAdapter.this.activity)).viewPager.setCurrentItem(i);
            }
        });
        return commonPagerTitleView;
    }
}
