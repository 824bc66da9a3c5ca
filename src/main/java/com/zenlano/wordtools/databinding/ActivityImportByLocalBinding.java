/*
 * Abstract base holding the import screen's included title binding, MagicIndicator and ViewPager,
 * which ActivityImportByLocalBindingImpl supplies from slots 1 to 3.
 */
package com.zenlano.wordtools.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityImportByLocalBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager viewPager;

  public ActivityImportByLocalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding layoutTitle, MagicIndicator indicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    // Ties the included title to this binding, so it must follow the assignment above.
    setContainedBinding(this.layoutTitle);
    this.indicator = indicator;
    this.viewPager = viewPager;
  }
}
