/*
 * Holds four view references for the PayResult layout, each assigned once from slots that
 * PayResultBindingImpl extracts.
 */
package com.zenlano.wordtools.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public abstract class PayResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final BLLinearLayout linearLayout;

  @NonNull
  public final BLLinearLayout secondLinearLayout;

  @NonNull
  public final BLTextView blTextView;

  /**
   * Receives slots 2, 1, 6, 4, 5 and 3 in parameter order: imageView is slot 2, linearLayout slot
   * 6, secondLinearLayout slot 4 and blTextView slot 5. The two BLLinearLayout parameters can be
   * swapped without any error.
   */
  public PayResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RelativeLayout relativeLayout, BLLinearLayout linearLayout,
      BLLinearLayout secondLinearLayout, BLTextView blTextView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.blTextView = blTextView;
  }
}
