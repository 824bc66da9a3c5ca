package com.zenlano.wordtools.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Exposes the material home: the search bar with its hot word, the VIP button, and the
 * content area with the category tabs and their pager.
 */
public abstract class FragmentMaterialBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager pager;

  public FragmentMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, TextView titleText, TextView actionText,
      LinearLayout contentLayout, MagicIndicator indicator, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.actionText = actionText;
    this.contentLayout = contentLayout;
    this.indicator = indicator;
    this.pager = pager;
  }
}
