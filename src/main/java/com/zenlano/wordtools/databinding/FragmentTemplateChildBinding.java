/*
 * Exposes the single RecyclerView of a child template layout, set once from the view that
 * FragmentTemplateChildBindingImpl finds in slot 1.
 */
package com.zenlano.wordtools.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentTemplateChildBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public FragmentTemplateChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
