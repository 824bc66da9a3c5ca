package com.zenlano.wordtools.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes the answer detail screen: question title, answer text, the copy, share and upload
 * buttons, and the locked recommendation area with its count, list and VIP button.
 */
public abstract class ActivityAnwerDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView primaryButton;

  @NonNull
  public final TextView secondaryButton;

  @NonNull
  public final TextView tertiaryButton;

  @NonNull
  public final TextView answerButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final FrameLayout frameContainer;

  public ActivityAnwerDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, TextView titleText, TextView primaryButton, TextView secondaryButton,
      TextView tertiaryButton, TextView answerButton, LinearLayout contentLayout,
      TextView contentText, RecyclerView recyclerView, TextView shareButton,
      FrameLayout frameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.titleText = titleText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.answerButton = answerButton;
    this.contentLayout = contentLayout;
    this.contentText = contentText;
    this.recyclerView = recyclerView;
    this.shareButton = shareButton;
    this.frameContainer = frameContainer;
  }
}
