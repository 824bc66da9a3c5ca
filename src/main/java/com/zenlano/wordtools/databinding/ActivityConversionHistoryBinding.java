/*
 * Abstract base holding references to the conversion-history screen's included title binding,
 * list, pull-to-refresh container and text view, which ActivityConversionHistoryBindingImpl passes
 * in from its slot array.
 */
package com.zenlano.wordtools.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityConversionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textView;

  public ActivityConversionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding layoutTitle, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    // Registers the included title binding as a child of this one; layoutTitle must already be
    // assigned, because that same reference is passed.
    setContainedBinding(this.layoutTitle);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.textView = textView;
  }
}
