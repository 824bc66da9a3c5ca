/*
 * Stores final references to one layout's image views, styled containers and text views, passed
 * once into the constructor and read directly afterwards. Its fields follow the same pattern as
 * ActivityTestVipBinding. It has one fewer BLLinearLayout and one fewer BLTextView, and three
 * fewer plain TextView fields, so the two classes are not interchangeable.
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

public abstract class ActivityVipBinding extends ViewDataBinding {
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
  public final BLTextView blTextTwo;

  @NonNull
  public final BLTextView blTextThree;

  @NonNull
  public final BLTextView blTextFour;

  @NonNull
  public final BLTextView blTextFive;

  @NonNull
  public final TextView textTen;

  @NonNull
  public final TextView textEleven;

  @NonNull
  public final TextView textTwelve;

  @NonNull
  public final TextView textThirteen;

  @NonNull
  public final View dividerView;

  /**
   * Views are matched by position only. Several consecutive arguments share a type, so reordering
   * them still compiles but binds the wrong views; rootLayout follows the three ViewDataBinding
   * values.
   */
  public ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLConstraintLayout rootLayout, ImageView imageOne, ImageView imageTwo, ImageView imageThree,
      ImageView imageFour, BLImageView blImageOne, BLImageView blImageTwo, ImageView imageFive,
      BLConstraintLayout blConstraintContainer, BLLinearLayout blLinearOne, BLLinearLayout blLinearTwo,
      LinearLayout linearLayout1, LinearLayout linearLayout2, BLLinearLayout blLinearThree,
      LinearLayout linearLayout3, LinearLayout linearOne, LinearLayout linearTwo, Space space,
      TextView textView1, TextView textOne, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5, TextView textView6, BLTextView blTextOne,
      TextView textTwo, TextView textThree, TextView textFour, TextView textFive,
      TextView textSix, TextView textSeven, TextView textEight, TextView textNine,
      TextView textView7, BLTextView blTextTwo, BLTextView blTextThree, BLTextView blTextFour,
      TextView textView8, BLTextView blTextFive, TextView textTen, TextView textEleven,
      TextView textTwelve, TextView textThirteen, TextView textView9, TextView textView10,
      View dividerView) {
    // The superclass constructor must come first; it records the component, the root view and the
    // observed local field count.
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
    // blLinearThree is the third BLLinearLayout argument, placed after linearLayout1 and
    // linearLayout2.
    this.blLinearThree = blLinearThree;
    this.linearOne = linearOne;
    this.linearTwo = linearTwo;
    // textOne is the TextView right after textView1. textTwo to textNine follow blTextOne.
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
    // blTextTwo to blTextFour follow textView7, and blTextFive follows textView8.
    this.blTextTwo = blTextTwo;
    this.blTextThree = blTextThree;
    this.blTextFour = blTextFour;
    this.blTextFive = blTextFive;
    // textTen to textThirteen are the four TextViews after blTextFive, which come before
    // textView9, textView10 and dividerView.
    this.textTen = textTen;
    this.textEleven = textEleven;
    this.textTwelve = textTwelve;
    this.textThirteen = textThirteen;
    this.dividerView = dividerView;
  }
}
