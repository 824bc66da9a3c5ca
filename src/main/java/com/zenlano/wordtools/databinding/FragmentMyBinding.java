package com.zenlano.wordtools.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes the my-documents tab: the four type tabs (label and indicator each), the sort
 * button, the document list and the empty view with its create button.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutTabAll;

  @NonNull
  public final TextView tvTabAll;

  @NonNull
  public final View viewIndicatorAll;

  @NonNull
  public final LinearLayout layoutTabExcel;

  @NonNull
  public final TextView tvTabExcel;

  @NonNull
  public final View viewIndicatorExcel;

  @NonNull
  public final LinearLayout layoutTabWord;

  @NonNull
  public final TextView tvTabWord;

  @NonNull
  public final View viewIndicatorWord;

  @NonNull
  public final LinearLayout layoutTabOther;

  @NonNull
  public final TextView tvTabOther;

  @NonNull
  public final View viewIndicatorOther;

  @NonNull
  public final ImageView btnSort;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final TextView createHint;

  @NonNull
  public final TextView btnCreate;

  public FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutTabAll, TextView tvTabAll, View viewIndicatorAll,
      LinearLayout layoutTabExcel, TextView tvTabExcel, View viewIndicatorExcel,
      LinearLayout layoutTabWord, TextView tvTabWord, View viewIndicatorWord,
      LinearLayout layoutTabOther, TextView tvTabOther, View viewIndicatorOther, ImageView btnSort,
      RecyclerView recyclerView, LinearLayout layoutEmpty, TextView createHint,
      TextView btnCreate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTabAll = layoutTabAll;
    this.tvTabAll = tvTabAll;
    this.viewIndicatorAll = viewIndicatorAll;
    this.layoutTabExcel = layoutTabExcel;
    this.tvTabExcel = tvTabExcel;
    this.viewIndicatorExcel = viewIndicatorExcel;
    this.layoutTabWord = layoutTabWord;
    this.tvTabWord = tvTabWord;
    this.viewIndicatorWord = viewIndicatorWord;
    this.layoutTabOther = layoutTabOther;
    this.tvTabOther = tvTabOther;
    this.viewIndicatorOther = viewIndicatorOther;
    this.btnSort = btnSort;
    this.recyclerView = recyclerView;
    this.layoutEmpty = layoutEmpty;
    this.createHint = createHint;
    this.btnCreate = btnCreate;
  }
}
