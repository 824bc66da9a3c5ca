/*
 * Exposes five ConstraintLayout cards, each paired by ordinal with a BLImageView icon and a
 * TextView label, plus a bottom layout. All are final fields filled once by the constructor. The
 * class keeps no other state and does nothing beyond storing these references for callers to read.
 */
package com.zenlano.wordtools.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLImageView;

public abstract class ActivityMainNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout firstCardLayout;

  @NonNull
  public final ConstraintLayout secondCardLayout;

  @NonNull
  public final ConstraintLayout thirdCardLayout;

  @NonNull
  public final ConstraintLayout fourthCardLayout;

  @NonNull
  public final ConstraintLayout fifthCardLayout;

  @NonNull
  public final BLImageView firstIconImage;

  @NonNull
  public final BLImageView secondIconImage;

  @NonNull
  public final BLImageView thirdIconImage;

  @NonNull
  public final BLImageView fourthIconImage;

  @NonNull
  public final BLImageView fifthIconImage;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final TextView fifthLabel;

  /**
   * Parameters follow the layout order: container, the five cards, the five icons, bottomLayout,
   * then five TextViews. Swapping two arguments of the same type still compiles but points a field
   * at the wrong view.
   */
  public ActivityMainNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ConstraintLayout firstCardLayout, ConstraintLayout secondCardLayout,
      ConstraintLayout thirdCardLayout, ConstraintLayout fourthCardLayout,
      ConstraintLayout fifthCardLayout, BLImageView firstIconImage, BLImageView secondIconImage,
      BLImageView thirdIconImage, BLImageView fourthIconImage, BLImageView fifthIconImage,
      ConstraintLayout bottomLayout, TextView textView16, TextView textView17, TextView textView18,
      TextView textView19, TextView textView20) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCardLayout = firstCardLayout;
    this.secondCardLayout = secondCardLayout;
    this.thirdCardLayout = thirdCardLayout;
    this.fourthCardLayout = fourthCardLayout;
    this.fifthCardLayout = fifthCardLayout;
    this.firstIconImage = firstIconImage;
    this.secondIconImage = secondIconImage;
    this.thirdIconImage = thirdIconImage;
    this.fourthIconImage = fourthIconImage;
    this.fifthIconImage = fifthIconImage;
    this.bottomLayout = bottomLayout;
    // The labels are taken in order from textView16 through textView20, so firstLabel is
    // textView16 and fifthLabel is textView20.
    this.firstLabel = textView16;
    this.secondLabel = textView17;
    this.thirdLabel = textView18;
    this.fourthLabel = textView19;
    this.fifthLabel = textView20;
  }
}
