/*
 * Abstract base with references to the material screen's two ImageFilterViews, a plain and a
 * background-styled LinearLayout, a MagicIndicator, a title TextView and a ViewPager. Unlike the
 * other screens it has no included title binding, so nothing is registered as a contained child.
 */
package com.zenlano.wordtools.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.noober.background.view.BLLinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMaterialBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView leftImage;

  @NonNull
  public final ImageFilterView rightImage;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final BLLinearLayout blLinearLayout;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters are positional: ActivityMaterialBindingImpl passes nine slot casts in this exact
   * order, so any reordering here must be mirrored there.
   */
  public ActivityMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, ImageFilterView leftImage, ImageFilterView rightImage,
      LinearLayout linearLayout, BLLinearLayout blLinearLayout, MagicIndicator indicator,
      TextView titleText, TextView tvTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.linearLayout = linearLayout;
    this.blLinearLayout = blLinearLayout;
    this.indicator = indicator;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }
}
