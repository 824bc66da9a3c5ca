/*
 * Exposes four views of a recommend-details screen as public final fields: an image, a title label
 * and two BLTextView buttons. The buttons are stored by position, hideTitleBarButton into
 * firstButton and settingButton into secondButton, so a subclass must pass its views in the
 * parameter order shown.
 */
package com.zenlano.wordtools.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;

public abstract class ActivityHomeRecommendDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final BLTextView firstButton;

  @NonNull
  public final BLTextView secondButton;

  public ActivityHomeRecommendDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, RelativeLayout layout, FrameLayout contentView,
      View progressBar, TextView titleLabel, BLTextView hideTitleBarButton, BLTextView settingButton,
      TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleLabel = titleLabel;
    this.firstButton = hideTitleBarButton;
    this.secondButton = settingButton;
  }
}
