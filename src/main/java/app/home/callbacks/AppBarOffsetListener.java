/*
 * Fades the home header as the app bar collapses. The absolute vertical offset divided by the
 * total scroll range gives a ratio from 0 (expanded) to 1 (fully collapsed). That ratio sets the
 * divider's opacity and, through CommonUtils.blendColors, one shared tint for two texts and two
 * icons.
 */
package app.home.callbacks;

import android.content.res.ColorStateList;
import android.graphics.Color;

import app.util.CommonUtils;

import com.zenlano.wordtools.ui.fragment.HomeFragment;
import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBar偏移变化监听器
 */
public class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    private final HomeFragment fragment;
    
    public AppBarOffsetListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Example: an offset of -60 on a scroll range of 120 gives alpha 0.5; the same ratio is
        // computed again below for the color blend.
        fragment.mDataBinding.dividerView.setAlpha(
                (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange());
        
        // 计算颜色变化，从白色渐变到深灰色
        int startColor = Color.parseColor("#FFFFFF");  // 起始颜色：白色
        int endColor = Color.parseColor("#333333");    // 结束颜色：深灰色
        
        // 计算滚动比例（0-1之间）
        float ratio = (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
        
        // 颜色渐变计算
        int blendedColor = CommonUtils.blendColors(ratio, startColor, endColor);
        
        // 应用渐变颜色
        fragment.mDataBinding.textFive.setTextColor(blendedColor);
        fragment.mDataBinding.textSix.setTextColor(blendedColor);
        fragment.mDataBinding.imageFive.setImageTintList(ColorStateList.valueOf(blendedColor));
        fragment.mDataBinding.imageThree.setImageTintList(ColorStateList.valueOf(blendedColor));
    }
}
