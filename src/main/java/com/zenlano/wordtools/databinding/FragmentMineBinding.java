/*
 * Holds final references to one layout's banner, three image views, a profile ConstraintLayout,
 * nine RelativeLayout menu rows and several text views. The constructor sets all of them once.
 * Callers reach the views through these fields; the class stores them and does no other work.
 */
package com.zenlano.wordtools.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.youth.banner.Banner;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final RelativeLayout menuLayoutOne;

  @NonNull
  public final RelativeLayout menuLayoutTwo;

  @NonNull
  public final RelativeLayout menuLayoutThree;

  @NonNull
  public final RelativeLayout menuLayoutFour;

  @NonNull
  public final RelativeLayout menuLayoutFive;

  @NonNull
  public final RelativeLayout menuLayoutSix;

  @NonNull
  public final RelativeLayout menuLayoutSeven;

  @NonNull
  public final RelativeLayout menuLayoutEight;

  @NonNull
  public final RelativeLayout menuLayoutNine;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final BLTextView blTextOne;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  /**
   * Arguments are positional. imageOne is the fourth ImageView argument, after imageView1 to
   * imageView3, and imageTwo and imageThree come after blView. Reordering ImageView or TextView
   * arguments compiles but binds the wrong views.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView imageView1, ImageView imageView2, ImageView imageView3,
      ImageView imageOne, ImageView imageView4, ImageView imageView5, ImageView imageView6,
      ImageView imageView7, ImageView imageView8, ImageView imageView9, BLView blView,
      ImageView imageTwo, ImageView imageThree, BLLinearLayout blLinearLayout,
      ConstraintLayout profileLayout, RelativeLayout menuLayoutOne, RelativeLayout menuLayoutTwo,
      RelativeLayout menuLayoutThree, RelativeLayout menuLayoutFour, RelativeLayout menuLayoutFive,
      RelativeLayout menuLayoutSix, RelativeLayout menuLayoutSeven, RelativeLayout menuLayoutEight,
      RelativeLayout menuLayoutNine, TextView textView1, TextView textOne, TextView textTwo,
      TextView textThree, BLTextView blTextOne, TextView textFour, TextView textFive,
      TextView textSix, TextView textSeven) {
    // The superclass constructor must run first; it receives the component, the root view and the
    // observed local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.profileLayout = profileLayout;
    // The nine menu rows are the consecutive RelativeLayout arguments after profileLayout, stored
    // in the same order with menuLayoutOne first.
    this.menuLayoutOne = menuLayoutOne;
    this.menuLayoutTwo = menuLayoutTwo;
    this.menuLayoutThree = menuLayoutThree;
    this.menuLayoutFour = menuLayoutFour;
    this.menuLayoutFive = menuLayoutFive;
    this.menuLayoutSix = menuLayoutSix;
    this.menuLayoutSeven = menuLayoutSeven;
    this.menuLayoutEight = menuLayoutEight;
    this.menuLayoutNine = menuLayoutNine;
    // textOne is the TextView right after textView1. blTextOne sits between textThree and
    // textFour, in both the argument list and the fields.
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.blTextOne = blTextOne;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
  }
}
