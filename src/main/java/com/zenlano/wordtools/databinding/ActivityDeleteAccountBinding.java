package com.zenlano.wordtools.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the delete-account screen: close button, the consent tick and the delete button.
 */
public abstract class ActivityDeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView blImage;

  @NonNull
  public final TextView blActionText;

  public ActivityDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, ImageView blImage, TextView blActionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.blImage = blImage;
    this.blActionText = blActionText;
  }
}
