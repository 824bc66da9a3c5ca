package com.zenlano.wordtools.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes the category grid of one AI writing tab.
 */
public abstract class FragmentChildAiCreateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public FragmentChildAiCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
