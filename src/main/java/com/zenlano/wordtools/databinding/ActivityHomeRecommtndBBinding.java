/*
 * Holds the typed view fields for a screen with a back image, title text, a MagicIndicator and a
 * ViewPager. A subclass that has looked these views up by id fills them once through this
 * constructor. Because the fields are final, each keeps pointing at the same view for the life of
 * the binding.
 */
package com.zenlano.wordtools.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityHomeRecommtndBBinding extends ViewDataBinding {

    public ActivityHomeRecommtndBBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView backImage
        , RelativeLayout layout
        , MagicIndicator indicator
        , TextView titleText
        , ViewPager viewPager
    ) {
        // The field assignments below run only after this call returns, so ViewDataBinding's
        // constructor never sees them set.
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.indicator = indicator;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final MagicIndicator indicator;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ViewPager viewPager;
}
