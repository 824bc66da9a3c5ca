/*
 * Holds five view references for a result layout, each assigned once in the constructor from slots
 * that LayoutAiResultVipBindingImpl extracts.
 */
package com.zenlano.wordtools.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;

public abstract class LayoutAiResultVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final BLTextView blTextView;

  @NonNull
  public final BLTextView secondBlTextView;

  @NonNull
  public final BLTextView thirdBlTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * The positional parameters receive slots 5, 1, 4, 2, 3, 7, 8 and 6 in that order. So textView
   * is slot 2, blTextView slot 3, secondBlTextView slot 7, thirdBlTextView slot 8 and
   * secondTextView slot 6. Swapping two arguments of the same type would swap those views with no
   * error.
   */
  public LayoutAiResultVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, LinearLayout linearLayout, View line, TextView
      textView, BLTextView blTextView, BLTextView secondBlTextView, BLTextView thirdBlTextView,
      TextView secondTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.blTextView = blTextView;
    this.secondBlTextView = secondBlTextView;
    this.thirdBlTextView = thirdBlTextView;
    this.secondTextView = secondTextView;
  }
}
