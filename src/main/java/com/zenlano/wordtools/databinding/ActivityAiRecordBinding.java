package com.zenlano.wordtools.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Exposes the AI record list screen: back button, pull-to-refresh and the record list.
 */
public abstract class ActivityAiRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityAiRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
  }
}
