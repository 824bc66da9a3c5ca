/*
 * Exposes the views of a recommend-category screen as public final fields: an image, two
 * RecyclerViews, a title label and a BLTextView more button. The constructor takes two TextView
 * arguments. The field titleLabel is filled from the argument named titleLabel, not from
 * titleLabel1, so argument order decides which view callers get.
 */
package com.zenlano.wordtools.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;

public abstract class ActivityHomeRecommendCategoryBBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final BLTextView moreButton;

  public ActivityHomeRecommendCategoryBBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, RelativeLayout layout, RecyclerView firstList,
      RecyclerView secondList, TextView titleLabel, BLTextView moreButton, TextView titleLabel1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.firstList = firstList;
    this.secondList = secondList;
    this.titleLabel = titleLabel;
    this.moreButton = moreButton;
  }
}
