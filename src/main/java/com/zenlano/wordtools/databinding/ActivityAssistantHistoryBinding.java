package com.zenlano.wordtools.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Exposes the assistant history screen: back button, empty view, pull-to-refresh and the
 * history list.
 */
public abstract class ActivityAssistantHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView filterImage;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView historyList;

  public ActivityAssistantHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView filterImage, LinearLayout rootLayout,
      SwipeRefreshLayout swipeRefresh, RecyclerView historyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterImage = filterImage;
    this.rootLayout = rootLayout;
    this.swipeRefresh = swipeRefresh;
    this.historyList = historyList;
  }
}
