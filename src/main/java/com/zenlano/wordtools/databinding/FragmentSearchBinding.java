package com.zenlano.wordtools.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes one search result page: its root, the result list and the empty view.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * The result list is kept under two names: SearchFragment fills resultList, the search
   * callbacks show and scroll recyclerView. Both are the same view.
   */
  public FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RecyclerView resultList, LinearLayout emptyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.resultList = resultList;
    this.recyclerView = resultList;
    this.emptyLayout = emptyLayout;
  }
}
