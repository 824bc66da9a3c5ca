package com.zenlano.wordtools.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes the produce screen: close button, hint label, title and content inputs, the
 * generate button, and the example label, refresh button and example list.
 */
public abstract class ActivityProduceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RecyclerView recyclerList;

  public ActivityProduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearImage, TextView hintText, EditText titleEdit, EditText contentEdit,
      TextView submitButton, TextView emptyText, TextView countText, RecyclerView recyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearImage = clearImage;
    this.hintText = hintText;
    this.titleEdit = titleEdit;
    this.contentEdit = contentEdit;
    this.submitButton = submitButton;
    this.emptyText = emptyText;
    this.countText = countText;
    this.recyclerList = recyclerList;
  }
}
