/*
 * Binds the file-preview layout into six slots: 0 the root, 1 the included title, and 2 to 5 the
 * list, PDF view, error-hint layout and text view keyed by id. The private constructor hands them
 * to the parent, and mDirtyFlags records pending work as 0x2 after invalidateAll or 0x1 when the
 * title reports a whole change. executeBindings clears the flags and runs the title's bindings; no
 * variables are bound here.
 */
package com.zenlano.wordtools.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenlano.wordtools.BR;
import com.zenlano.wordtools.R;

public class ActivityFilePreviewBindingImpl extends ActivityFilePreviewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Six matches the mapBindings count below: the root, the include and four ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"layout_title"},
        new int[] {1},
        new int[] {R.layout.layout_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.pdfView, 3);
    sViewsWithIds.put(R.id.cl_error_hint, 4);
    sViewsWithIds.put(R.id.tv_look_another, 5);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public ActivityFilePreviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityFilePreviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are picked by number, so R.id.pdfView at 3 reaches the parent as bindings[3]; the
    // leading 1 is the single observed local field, the title.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.zenlano.wordtools.databinding.LayoutTitleBinding) bindings[1]
        , (com.github.barteksc.pdfviewer.PDFView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.noober.background.view.BLTextView) bindings[5]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x2, replacing a pending 0x1, then invalidates the title itself.
        mDirtyFlags = 0x2L;
    }
    layoutTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work inside the included title also counts.
    if (layoutTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        LayoutTitleBinding layoutTitleBinding = (LayoutTitleBinding) object;
        return onChangeLayoutTitle(fieldId);
    }
    return false;
  }
  public final boolean onChangeLayoutTitle(int fieldId) {
    // Only BR._all marks bit 0x1; other ids return false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Cleared under the lock before the pass, so a change during it sets a bit again.
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutTitle);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
