package com.zenlano.wordtools.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes the creative centre chat: back button, status title, dialogue list, the file area
 * with its list and upload button, the input and the send icon.
 */
public abstract class ActivityCreativeCentreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final RecyclerView recyclerViewFirst;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final RecyclerView recyclerViewSecond;

  @NonNull
  public final TextView blTextAction;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final ImageView secondImage;

  public ActivityCreativeCentreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, TextView statusText, RecyclerView recyclerViewFirst,
      LinearLayout linearContent, RecyclerView recyclerViewSecond, TextView blTextAction,
      EditText editInput, ImageView secondImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.statusText = statusText;
    this.recyclerViewFirst = recyclerViewFirst;
    this.linearContent = linearContent;
    this.recyclerViewSecond = recyclerViewSecond;
    this.blTextAction = blTextAction;
    this.editInput = editInput;
    this.secondImage = secondImage;
  }
}
