/*
 * Declares the abstract binding for the web layout, keeping five of the nine views its constructor
 * receives as public final fields for direct use. ActivityWebBindingImpl supplies all nine views
 * in parameter order from its mapped array.
 */
package com.zenlano.wordtools.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.noober.background.view.BLTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityWebBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleView;

    /**
     * Each field's slot in the Impl's array is: frameLayout from b[4], imageView from b[1],
     * textView from b[3], rootLayout from b[0] (the inflated root) and titleView from b[2].
     */
    public ActivityWebBinding(Object _bindingComponent, View _root,
                                      int _localFieldCount, FrameLayout frameLayout, ImageView imageView,
                                      TextView textView, MagicIndicator viewpagerIndicator,
                                      RelativeLayout webLayout, RelativeLayout rootLayout, BLTextView closeBtn,
                                      TextView titleView, ViewPager webviewViewpager) {
        // The superclass constructor runs first, as Java requires, and the field assignments
        // follow it.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.textView = textView;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }
}
