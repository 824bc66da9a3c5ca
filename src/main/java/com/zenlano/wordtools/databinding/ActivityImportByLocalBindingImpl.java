/*
 * Binds the local-import layout into four slots (root, included title, indicator and pager), which
 * mapBindings finds from the tables in the static block and which are then passed to the parent.
 * mDirtyFlags holds 0x2 after invalidateAll and 0x1 after a whole change in the title;
 * executeBindings resets it and runs only the title's bindings, since no variables are set here.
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

public class ActivityImportByLocalBindingImpl extends ActivityImportByLocalBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: 0 the root, 1 the title include, 2 the indicator, 3 the view pager.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"layout_title"},
        new int[] {1},
        new int[] {R.layout.layout_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.indicator, 2);
    sViewsWithIds.put(R.id.viewPager, 3);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public ActivityImportByLocalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityImportByLocalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts read the slots by number, for example bindings[2] is R.id.indicator as MagicIndicator;
    // a mismatch with the static block throws ClassCastException.
    super(bindingComponent, root, 1
        , (com.zenlano.wordtools.databinding.LayoutTitleBinding) bindings[1]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites earlier bits with 0x2 before invalidating the title.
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
    // Work left in the included title keeps this reporting true.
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
    // Passes the same owner on so the included title follows this binding's lifecycle.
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
    // Any field id other than BR._all leaves the flags alone and returns false.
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
      // Flags reset under the lock first, so changes during the title pass mark a fresh bit.
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutTitle);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
