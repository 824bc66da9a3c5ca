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

/**
 * Abstract binding for the AiCreate fragment layout, whose root is the CustomSwipeToRefresh.
 */
public abstract class FragmentAiCreateBinding extends ViewDataBinding {

    @NonNull
    public final BLTextView actionButton;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final CustomSwipeToRefresh swipeRefreshLayout;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The order must match the casts in FragmentAiCreateBindingImpl. The first two parameters
     * share a type, so a swap compiles without error.
     */
    public FragmentAiCreateBinding(Object _bindingComponent, View _root,
                                      int _localFieldCount, LinearLayout bottomLayout, LinearLayout topLayout,
                                      MagicIndicator viewpagerIndicator, CustomSwipeToRefresh refreshLayout,
                                      TextView titleView, BLTextView actionButton, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = bottomLayout;
        this.bottomLayout = topLayout;
        this.magicIndicator = viewpagerIndicator;
        // refreshLayout is slot 0, the root, whose tag the subclass clears right after this
        // constructor.
        this.swipeRefreshLayout = refreshLayout;
        this.actionButton = actionButton;
        this.viewPager = viewPager;
    }
}
