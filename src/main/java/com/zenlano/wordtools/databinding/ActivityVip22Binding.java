/*
 * Holds final references to one layout's views: constraint and linear containers, image views
 * including an ImageFilterView, a NestedScrollView, a VerticalScrollTextView, styled buttons and
 * ten plain text views. The constructor stores each once, and callers read them directly. Its
 * parameter types come from the app's own widget package, a background-styling view library and an
 * indicator library. Nothing here observes data or changes a view.
 */
package com.zenlano.wordtools.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.zenlano.wordtools.widget.VerticalScrollTextView;
import com.zenlano.wordtools.widget.ViewPagerForScrollView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityVip22Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final BLConstraintLayout blHeaderLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageFilterView filterImage;

  @NonNull
  public final BLImageView blBannerImage;

  @NonNull
  public final BLLinearLayout blCardOne;

  @NonNull
  public final BLLinearLayout blCardTwo;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final BLLinearLayout blCardThree;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final VerticalScrollTextView scrollTextView;

  @NonNull
  public final BLTextView blButtonOne;

  @NonNull
  public final BLTextView blButtonTwo;

  @NonNull
  public final TextView textOne;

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
  public final BLTextView blFooterButton;

  /**
   * Parameters are positional and mirror the layout order. Same-typed runs such as the four
   * BLImageViews or the TextView groups accept a misplaced argument without a compile error.
   * viewPager comes last, after blFooterButton.
   */
  public ActivityVip22Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, BLConstraintLayout blHeaderLayout, ConstraintLayout constraintLayout,
      FrameLayout frameContainer, ImageView avatarImage, BLImageView blImageOne, BLImageView blImageTwo,
      BLImageView blImageThree, BLImageView blImageFour, ImageFilterView filterImage,
      BLImageView blBannerImage, ImageView imageView, ImageFilterView imageFilterView,
      BLLinearLayout blCardOne, BLLinearLayout blCardTwo, LinearLayout linearLayout,
      ConstraintLayout cardContainer, BLLinearLayout blCardThree, BLConstraintLayout blConstraintLayout,
      LinearLayout linearContainer, MagicIndicator indicator, NestedScrollView scrollContainer,
      VerticalScrollTextView scrollTextView, TextView textView1, BLTextView blButtonOne,
      BLTextView blTextView1, TextView textView2, BLTextView blTextView2, BLTextView blTextView3,
      BLTextView blTextView4, BLTextView blButtonTwo, TextView textOne, TextView textTwo,
      TextView textThree, TextView textFour, TextView textFive, TextView textSix,
      TextView textView3, TextView textView4, TextView textView5, TextView textView6,
      TextView textView7, TextView textSeven, TextView textEight, TextView textNine,
      TextView textTen, BLTextView blFooterButton, ViewPagerForScrollView viewPager) {
    // ViewDataBinding's constructor must run first with the component, the root view and the
    // observed local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.blHeaderLayout = blHeaderLayout;
    this.frameContainer = frameContainer;
    this.avatarImage = avatarImage;
    // filterImage is the first ImageFilterView argument, taken after the four BLImageView
    // arguments. The second ImageFilterView follows imageView.
    this.filterImage = filterImage;
    this.blBannerImage = blBannerImage;
    this.blCardOne = blCardOne;
    this.blCardTwo = blCardTwo;
    this.cardContainer = cardContainer;
    this.blCardThree = blCardThree;
    this.linearContainer = linearContainer;
    this.scrollContainer = scrollContainer;
    this.scrollTextView = scrollTextView;
    // blButtonOne directly follows textView1. blButtonTwo is the BLTextView after blTextView4.
    this.blButtonOne = blButtonOne;
    this.blButtonTwo = blButtonTwo;
    // textOne to textSix are the six TextViews right after blButtonTwo. textSeven to textTen come
    // after another run of five TextViews.
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    // blFooterButton is the second-to-last argument, just before viewPager.
    this.blFooterButton = blFooterButton;
  }
}
