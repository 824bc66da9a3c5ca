/*
 * Keeps final references to five image views and one styled button from a single layout. The
 * constructor supplies all of them once, and callers then read them directly.
 */
package com.zenlano.wordtools.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;

public abstract class ActivityDownloadAppBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final ImageView fifthImage;

  @NonNull
  public final BLTextView downloadButton;

  /**
   * Arguments are positional. scrollView sits between fifthImage and downloadButton, so the button
   * must be the last view passed.
   */
  public ActivityDownloadAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage,
      ImageView fifthImage, NestedScrollView scrollView, BLTextView downloadButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.downloadButton = downloadButton;
  }
}
