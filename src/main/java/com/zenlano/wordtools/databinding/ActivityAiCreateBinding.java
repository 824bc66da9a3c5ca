/*
 * Holds final references to the views of one layout: a FrameLayout, an image, a LinearLayout, a
 * RecyclerView, a styled button and five text views. The constructor sets each field once, and
 * callers then read the fields directly. Nothing here binds data or changes a view.
 */
package com.zenlano.wordtools.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;

public abstract class ActivityAiCreateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerFrame;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final BLTextView blActionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView remainTimesText;

  /**
   * Views are matched by position, not by name. remainTimesText is filled from the firstText
   * argument rather than a parameter of its own name, so reordering the TextView arguments changes
   * which view it points to.
   */
  public ActivityAiCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerFrame, ImageView iconImage, RelativeLayout relativeLayout,
      LinearLayout linearLayout, RecyclerView recyclerList, BLTextView blActionButton,
      TextView firstText, TextView titleText, TextView subtitleText, TextView hintText,
      TextView secondText, TextView actionText) {
    // ViewDataBinding's constructor has to run first; it takes the binding component, the root
    // view and the count of observed local fields that it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFrame = containerFrame;
    this.iconImage = iconImage;
    this.linearContainer = linearLayout;
    this.recyclerList = recyclerList;
    this.blActionButton = blActionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.actionText = actionText;
    this.remainTimesText = firstText;
  }
}
