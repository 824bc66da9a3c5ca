package com.zenlano.wordtools.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the shared title bar: back image and title text. The older screens read them as
 * ivBack and tvTitle, the newer ones as leftImage and titleText; both name the same views.
 */
public abstract class LayoutTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView titleText;

  public LayoutTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.leftImage = ivBack;
    this.tvTitle = tvTitle;
    this.titleText = tvTitle;
  }
}
