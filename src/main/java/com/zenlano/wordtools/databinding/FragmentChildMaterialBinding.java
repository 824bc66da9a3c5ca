package com.zenlano.wordtools.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Exposes one material tab: pull-to-refresh around the material grid.
 */
public abstract class FragmentChildMaterialBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentChildMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swipeToRefresh, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeToRefresh = swipeToRefresh;
    this.recyclerView = recyclerView;
  }
}
