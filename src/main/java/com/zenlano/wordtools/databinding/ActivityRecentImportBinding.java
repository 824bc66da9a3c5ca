/*
 * Abstract base holding the recent-import screen's included title binding, LinearLayout, list,
 * pull-to-refresh container and text view, which the constructor receives positionally.
 */
package com.zenlano.wordtools.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityRecentImportBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textView;

  /**
   * Takes a second TextView, tvTips, after textView, so callers must supply both in that order.
   */
  public ActivityRecentImportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding layoutTitle, LinearLayout linearLayout, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh, TextView textView, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    // Registers the included title as a child binding, using the reference assigned just above.
    setContainedBinding(this.layoutTitle);
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.textView = textView;
  }
}
