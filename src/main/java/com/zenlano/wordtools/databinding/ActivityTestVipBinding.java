/*
 * Collects final references to one layout's image views, styled containers and text views. The
 * constructor sets them once, and callers then read them directly. Only some of the constructor's
 * views become fields, so a field's place among the fields differs from its argument's place in
 * the parameter list. ViewDataBinding handles root and observed-field bookkeeping through the
 * first three arguments.
 */
package com.zenlano.wordtools.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public abstract class ActivityTestVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final BLImageView blImageOne;

  @NonNull
  public final BLImageView blImageTwo;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final BLConstraintLayout blConstraintContainer;

  @NonNull
  public final BLLinearLayout blLinearOne;

  @NonNull
  public final BLLinearLayout blLinearTwo;

  @NonNull
  public final BLLinearLayout blLinearThree;

  @NonNull
  public final BLLinearLayout blLinearFour;

  @NonNull
  public final LinearLayout linearOne;

  @NonNull
  public final LinearLayout linearTwo;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final BLTextView blTextOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final TextView textNine;

  @NonNull
  public final TextView textTen;

  @NonNull
  public final TextView textEleven;

  @NonNull
  public final BLTextView blTextTwo;

  @NonNull
  public final BLTextView blTextThree;

  @NonNull
  public final BLTextView blTextFour;

  @NonNull
  public final BLTextView blTextFive;

  @NonNull
  public final BLTextView blTextSix;

  @NonNull
  public final TextView textTwelve;

  @NonNull
  public final TextView textThirteen;

  @NonNull
  public final TextView textFourteen;

  @NonNull
  public final TextView textFifteen;

  @NonNull
  public final TextView textSixteen;

  @NonNull
  public final View dividerView;

  /**
   * Arguments are positional, and rootLayout follows the three ViewDataBinding values. There are
   * long runs of the same type (ImageView, BLLinearLayout, LinearLayout, TextView, BLTextView), so
   * a misplaced argument still compiles while quietly binding the wrong view. Keep this order
   * identical to the caller's.
   */
  public ActivityTestVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLConstraintLayout rootLayout, ImageView imageOne, ImageView imageTwo, ImageView imageThree,
      ImageView imageFour, BLImageView blImageOne, BLImageView blImageTwo, ImageView imageFive,
      BLConstraintLayout blConstraintContainer, BLLinearLayout blLinearOne, BLLinearLayout blLinearTwo,
      BLLinearLayout blLinearThree, LinearLayout linearLayout1, LinearLayout linearLayout2,
      BLLinearLayout blLinearFour, LinearLayout linearLayout3, LinearLayout linearOne,
      LinearLayout linearTwo, Space space, TextView textView1, TextView textOne, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5, TextView textView6,
      BLTextView blTextOne, TextView textTwo, TextView textThree, TextView textFour,
      TextView textFive, TextView textSix, TextView textSeven, TextView textEight,
      TextView textNine, TextView textTen, TextView textEleven, TextView textView7,
      BLTextView blTextTwo, BLTextView blTextThree, BLTextView blTextFour, BLTextView blTextFive,
      TextView textView8, BLTextView blTextSix, TextView textTwelve, TextView textThirteen,
      TextView textFourteen, TextView textFifteen, TextView textSixteen, TextView textView9,
      TextView textView10, View dividerView) {
    // The superclass constructor must run before any field is set; it receives the component, the
    // root view and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.blImageOne = blImageOne;
    this.blImageTwo = blImageTwo;
    this.imageFive = imageFive;
    this.blConstraintContainer = blConstraintContainer;
    this.blLinearOne = blLinearOne;
    this.blLinearTwo = blLinearTwo;
    this.blLinearThree = blLinearThree;
    // blLinearFour is the fourth BLLinearLayout argument, and it comes after linearLayout1 and
    // linearLayout2 rather than next to the first three.
    this.blLinearFour = blLinearFour;
    this.linearOne = linearOne;
    this.linearTwo = linearTwo;
    // textOne is the TextView directly after textView1. textTwo through textEleven come later,
    // after blTextOne.
    this.textOne = textOne;
    this.blTextOne = blTextOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    this.textEleven = textEleven;
    // blTextTwo to blTextFive form one run after textView7, while blTextSix comes after textView8.
    this.blTextTwo = blTextTwo;
    this.blTextThree = blTextThree;
    this.blTextFour = blTextFour;
    this.blTextFive = blTextFive;
    this.blTextSix = blTextSix;
    // textTwelve to textSixteen are the five TextViews that directly follow blTextSix. textView9
    // and textView10 then come before dividerView, the final argument.
    this.textTwelve = textTwelve;
    this.textThirteen = textThirteen;
    this.textFourteen = textFourteen;
    this.textFifteen = textFifteen;
    this.textSixteen = textSixteen;
    this.dividerView = dividerView;
  }
}
