package com.zenlano.wordtools.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the privilege screen: back button, the user avatar and nickname.
 */
public abstract class ActivityPrivilegeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView titleText;

  public ActivityPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, ImageView closeImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.closeImage = closeImage;
    this.titleText = titleText;
  }
}
