package com.zenlano.wordtools.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes the AI result screen: title, time and status labels, the copy button, the
 * included VIP result card, the recommendation count and list, and the VIP button.
 */
public abstract class ActivityAiResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final LayoutAiResultVipBinding vipLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView submitButton;

  public ActivityAiResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, TextView titleText, TextView timeText, TextView statusText,
      TextView contentText, LayoutAiResultVipBinding vipLayout, TextView countText,
      RecyclerView recyclerView, TextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.titleText = titleText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.contentText = contentText;
    this.vipLayout = vipLayout;
    setContainedBinding(this.vipLayout);
    this.countText = countText;
    this.recyclerView = recyclerView;
    this.submitButton = submitButton;
  }
}
