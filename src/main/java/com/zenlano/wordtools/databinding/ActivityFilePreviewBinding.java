/*
 * Abstract base keeping references to the preview screen's included title binding, PDFView, list
 * and background-styled text view, which ActivityFilePreviewBindingImpl supplies from its slot
 * array.
 */
package com.zenlano.wordtools.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.noober.background.view.BLTextView;

public abstract class ActivityFilePreviewBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BLTextView textView;

  /**
   * Parameters are positional: the impl passes bindings[4], the error-hint layout, as cl, then the
   * title, PDF view, list and text view.
   */
  public ActivityFilePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, LayoutTitleBinding layoutTitle, PDFView pdfView, RecyclerView recyclerView,
      BLTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    setContainedBinding(this.layoutTitle);
    this.pdfView = pdfView;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }
}
