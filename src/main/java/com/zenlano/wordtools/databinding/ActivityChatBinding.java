package com.zenlano.wordtools.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlano.wordtools.widget.LinkageEditView;

/**
 * Exposes the chat screen: back and more buttons, the pager list of answers, the input bar
 * with its preset buttons, input and send icon, the footer with the question title, and
 * the overlay shown while an answer is written.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageFilterView filterImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final LinkageEditView linkageEditView;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView titleText;

  public ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageFilterView filterImage, RecyclerView recyclerView,
      FrameLayout frameContainer, LinearLayout linearLayout, LinearLayout headerLayout,
      TextView actionText, TextView cancelText, TextView submitText,
      LinkageEditView linkageEditView, ImageView secondImage, LinearLayout footerLayout,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.filterImage = filterImage;
    this.recyclerView = recyclerView;
    this.frameContainer = frameContainer;
    this.linearLayout = linearLayout;
    this.headerLayout = headerLayout;
    this.actionText = actionText;
    this.cancelText = cancelText;
    this.submitText = submitText;
    this.linkageEditView = linkageEditView;
    this.secondImage = secondImage;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
  }
}
