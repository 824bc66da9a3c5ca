/*
 * Exposes the views of a guide screen, a Banner and two BLTextView buttons, as public final
 * fields; the constructor fills them after passing the binding component, root and field count to
 * ViewDataBinding.
 */
package com.zenlano.wordtools.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.youth.banner.Banner;

public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerView;

  @NonNull
  public final BLTextView firstButton;

  @NonNull
  public final BLTextView secondButton;

  public ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerView, BLTextView firstButton, BLTextView secondButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }
}
