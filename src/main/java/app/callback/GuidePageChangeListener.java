/*
 * Page-change listener for the guide banner that reacts only to page selection. It relabels the
 * activity's firstButton and changes its horizontal padding depending on whether the last guide
 * image is showing.
 */
package app.callback;

import com.blankj.utilcode.util.SizeUtils;

import com.zenlano.wordtools.ui.activity.GuideActivity;
import com.youth.banner.listener.OnPageChangeListener;

/**
 * 引导页翻页：到最后一张时显示「立即使用」，否则「下一页」。
 */
public class GuidePageChangeListener implements OnPageChangeListener {
    private final GuideActivity activity;

    public GuidePageChangeListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {
        // With four guide images only position 3 matches; an empty list gives -1, which never
        // matches.
        if (position == activity.guideImages.size() - 1) {
            activity.binding.firstButton.setText("立即使用");
            // Horizontal padding drops from 85dp to 78dp for the four-character label, vertical
            // padding stays 8dp, and dp2px converts these for the screen density.
            activity.binding.firstButton.setPadding(SizeUtils.dp2px(78.0F), SizeUtils.dp2px(8.0F), SizeUtils.dp2px(78.0F), SizeUtils.dp2px(8.0F));
        } else {
            activity.binding.firstButton.setText("下一页");
            activity.binding.firstButton.setPadding(SizeUtils.dp2px(85.0F), SizeUtils.dp2px(8.0F), SizeUtils.dp2px(85.0F), SizeUtils.dp2px(8.0F));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {}
}
