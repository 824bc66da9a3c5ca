/*
 * Exposes the views of a recommend-details screen as public final fields: an image, a content
 * LinearLayout, a ConstraintLayout, a title label, seven BLTextView buttons and a BLView divider.
 * The constructor names its button arguments differently from the fields, so the mapping is by
 * position. advertisingButton fills firstButton, removeAdButton fills secondButton, and so on
 * through exitAccountButton, which fills seventhButton.
 */
package com.zenlano.wordtools.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public abstract class ActivityHomeRecommendDetailsBBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final BLTextView firstButton;

  @NonNull
  public final BLTextView secondButton;

  @NonNull
  public final BLTextView thirdButton;

  @NonNull
  public final BLTextView fourthButton;

  @NonNull
  public final BLTextView fifthButton;

  @NonNull
  public final BLTextView sixthButton;

  @NonNull
  public final BLTextView seventhButton;

  @NonNull
  public final BLView dividerView;

  /**
   * Eighteen view arguments follow the first three, and their order must match the slot casts in
   * the subclass constructor.
   */
  public ActivityHomeRecommendDetailsBBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, RelativeLayout layout, LinearLayout contentLayout,
      ConstraintLayout detailsLayout, View line, NestedScrollView scrollView, Space space,
      TextView titleLabel, TextView textView5, BLTextView advertisingButton,
      BLTextView removeAdButton, BLTextView downloadButton, BLTextView settingButton,
      BLTextView aboutButton, BLTextView accountManagementButton, BLTextView exitAccountButton,
      TextView textView10, BLView dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.detailsLayout = detailsLayout;
    // The titleLabel field takes the textView5 argument, not the titleLabel argument, so callers
    // reading titleLabel get whichever view the subclass passes in that position.
    this.titleLabel = textView5;
    this.firstButton = advertisingButton;
    this.secondButton = removeAdButton;
    this.thirdButton = downloadButton;
    this.fourthButton = settingButton;
    this.fifthButton = aboutButton;
    this.sixthButton = accountManagementButton;
    this.seventhButton = exitAccountButton;
    this.dividerView = dividerView;
  }
}
