package com.zenlano.wordtools.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_main. No screen reads a view of it, so it binds only its root.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  public FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
