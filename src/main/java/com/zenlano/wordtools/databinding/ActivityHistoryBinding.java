/*
 * Exposes the views of a history screen as public final fields: a content area, an image, a
 * history RecyclerView and a SwipeRefreshLayout. The concrete subclass supplies the views in
 * parameter order. The constructor passes the binding component, root and field count to
 * ViewDataBinding, then keeps the image, content, list and refresh views.
 */
package com.zenlano.wordtools.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RelativeLayout layout, LinearLayout contentLayout,
      RecyclerView historyList, SwipeRefreshLayout refreshLayout, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.historyList = historyList;
    this.refreshLayout = refreshLayout;
  }
}
