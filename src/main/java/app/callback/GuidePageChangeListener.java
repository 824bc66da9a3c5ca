package app.callback;

import c.e.a.a.e_2;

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
        // Last page is size minus 1; with three guide images, page 2 shows 立即使用.
        if (position == activity.guideImages.size() - 1) {
            activity.binding.firstButton.setText("立即使用");
            activity.binding.firstButton.setPadding(e_2.a(78.0F), e_2.a(8.0F), e_2.a(78.0F), e_2.a(8.0F));
        } else {
            // Both branches set text and padding, so paging back from the last page restores this
            // label.
            activity.binding.firstButton.setText("下一页");
            activity.binding.firstButton.setPadding(e_2.a(85.0F), e_2.a(8.0F), e_2.a(85.0F), e_2.a(8.0F));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {}
}
