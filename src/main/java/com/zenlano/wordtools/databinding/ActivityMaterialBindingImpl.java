/*
 * Binds the material layout into ten slots, the root at 0 and nine id-keyed views at 1 to 9, with
 * no includes and no observed fields. mDirtyFlags uses a single bit, 0x1, set by invalidateAll;
 * executeBindings only clears it, as there is neither a variable nor an included binding to
 * update.
 */
package com.zenlano.wordtools.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zenlano.wordtools.R;

public class ActivityMaterialBindingImpl extends ActivityMaterialBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // With no includes, only this id table drives mapBindings, which gets null for the include
    // table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_title, 1);
    sViewsWithIds.put(R.id.leftImage, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.rightImage, 4);
    sViewsWithIds.put(R.id.blLinearLayout, 5);
    sViewsWithIds.put(R.id.titleText, 6);
    sViewsWithIds.put(R.id.linearLayout, 7);
    sViewsWithIds.put(R.id.indicator, 8);
    sViewsWithIds.put(R.id.viewPager, 9);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public ActivityMaterialBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private ActivityMaterialBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count is 0, and each cast reads a fixed slot; for example R.id.titleText at 6
    // becomes bindings[6], the TextView.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
        , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
        , (android.widget.LinearLayout) bindings[7]
        , (com.noober.background.view.BLLinearLayout) bindings[5]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[9]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only one bit exists here because nothing else can become dirty.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so every change is reported unhandled.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to bind, so clearing the flags is the whole pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
