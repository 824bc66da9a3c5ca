/*
 * Declares the abstract binding for the AI-create fragment layout, exposing seven views as public
 * final fields set once in the constructor. The constructor stores its arguments under different
 * field names. Which view each field holds therefore follows from the slot order in
 * FragmentAiCreateBindingImpl, not from the parameter names.
 */
package com.zenlano.wordtools.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenlano.wordtools.widget.CustomSwipeToRefresh;
import com.noober.background.view.BLTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentAiCreateBinding extends ViewDataBinding {

    @NonNull
    public final BLTextView btnVip;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final MagicIndicator indicator;
    @NonNull
    public final CustomSwipeToRefresh refreshLayout;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final TextView btnDesktop;

    /**
     * Each field's slot, traced through the Impl: topLayout b[4], llContent b[3], indicator b[5],
     * refreshLayout b[0] (the root), btnDesktop b[1], btnVip b[2] and viewPager b[6].
     */
    public FragmentAiCreateBinding(Object _bindingComponent, View _root,
                                      int _localFieldCount, LinearLayout bottomLayout, LinearLayout topLayout,
                                      MagicIndicator viewpagerIndicator, CustomSwipeToRefresh refreshLayout,
                                      TextView titleView, BLTextView actionButton, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        // bottomLayout feeds topLayout, and the topLayout parameter feeds llContent. Swapping
        // these two lines would swap which layout each field points at.
        this.topLayout = bottomLayout;
        this.llContent = topLayout;
        this.indicator = viewpagerIndicator;
        this.refreshLayout = refreshLayout;
        this.btnVip = actionButton;
        this.btnDesktop = titleView;
        this.viewPager = viewPager;
    }
}
