/*
 * Holds seven view references for a fragment layout, each assigned once in the constructor from
 * views that FragmentTemplateBindingImpl takes out of its bindings array.
 */
package com.zenlano.wordtools.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLTextView;

public abstract class FragmentTemplateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final BLTextView blTextView;

  @NonNull
  public final BLTextView secondBlTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * Parameters are positional: FragmentTemplateBindingImpl passes bindings slots 7, 4, 8, 9, 0, 6,
   * 3, 1, 2 and 5 in this order, so swipeRefreshLayout gets slot 0, the root view. Reordering
   * either side would silently mix up views of the same type, such as the two RecyclerViews or the
   * TextViews.
   */
  public FragmentTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLFrameLayout blFrameLayout, LinearLayout blLinearLayout, RecyclerView recyclerView,
      RecyclerView secondRecyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView textView,
      BLTextView blTextView, TextView thirdTextView, BLTextView secondBlTextView,
      TextView secondTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView = textView;
    this.blTextView = blTextView;
    this.secondBlTextView = secondBlTextView;
    this.secondTextView = secondTextView;
  }
}
