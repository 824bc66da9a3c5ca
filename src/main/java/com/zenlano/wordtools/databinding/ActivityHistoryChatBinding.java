/*
 * Exposes the views of a chat-history screen, a RecyclerView and an image, as public final fields;
 * the constructor passes the binding component, root and field count to ViewDataBinding and then
 * stores those two views.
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

public abstract class ActivityHistoryChatBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final ImageView imageView;

  public ActivityHistoryChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RelativeLayout layout, LinearLayout layout1, RecyclerView chatList,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.chatList = chatList;
  }
}
