/*
 * Binds the file-conversion layout into twenty slots: slot 0 is the root ConstraintLayout, slot 1
 * the included title, and slots 2 to 19 the eighteen views keyed by id in the static block. The
 * private constructor passes those slots to the parent in the parent's parameter order, which
 * differs from slot order. mDirtyFlags tracks pending work, 0x2 from invalidateAll and 0x1 from a
 * title change, and executeBindings only clears it and runs the title's pending bindings, since no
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

public class ActivityFileConversionBindingImpl extends ActivityFileConversionBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Sized to the same twenty slots as the mapBindings call below, with the title include hosted
    // by root slot 0 and stored at slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(20);
    sIncludes.setIncludes(0, 
        new String[] {"layout_title"},
        new int[] {1},
        new int[] {R.layout.layout_title});
    sViewsWithIds = new SparseIntArray();
    // Each put ties a view id to its slot; ivIcon lands in bindings[2], which the constructor
    // passes on as the ImageFilterView.
    sViewsWithIds.put(R.id.ivIcon, 2);
    sViewsWithIds.put(R.id.tvName, 3);
    sViewsWithIds.put(R.id.tvFeatureTitle, 4);
    sViewsWithIds.put(R.id.ivDot1, 5);
    sViewsWithIds.put(R.id.tvDesc1, 6);
    sViewsWithIds.put(R.id.ivDot2, 7);
    sViewsWithIds.put(R.id.tvDesc2, 8);
    sViewsWithIds.put(R.id.ivDot3, 9);
    sViewsWithIds.put(R.id.tvDesc3, 10);
    sViewsWithIds.put(R.id.ivDot4, 11);
    sViewsWithIds.put(R.id.tvDesc4, 12);
    sViewsWithIds.put(R.id.ivDot5, 13);
    sViewsWithIds.put(R.id.tvDesc5, 14);
    sViewsWithIds.put(R.id.tvVipTip, 15);
    sViewsWithIds.put(R.id.tvToConvert, 16);
    sViewsWithIds.put(R.id.tvHistory, 17);
    sViewsWithIds.put(R.id.permissionTip, 18);
    sViewsWithIds.put(R.id.tvPermissionTip, 19);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public ActivityFileConversionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private ActivityFileConversionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: for example R.id.ivDot3 is
    // slot 9, and bindings[9] is the fifth view argument, after bindings[18], bindings[1],
    // bindings[5] and bindings[7]. The leading 1 is the single observed local field, the title.
    super(bindingComponent, root, 1
        , (com.noober.background.view.BLConstraintLayout) bindings[18]
        , (com.zenlano.wordtools.databinding.LayoutTitleBinding) bindings[1]
        , (com.noober.background.view.BLImageView) bindings[5]
        , (com.noober.background.view.BLImageView) bindings[7]
        , (com.noober.background.view.BLImageView) bindings[9]
        , (com.noober.background.view.BLImageView) bindings[11]
        , (com.noober.background.view.BLImageView) bindings[13]
        , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[4]
        , (com.noober.background.view.BLTextView) bindings[17]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[19]
        , (com.noober.background.view.BLTextView) bindings[16]
        , (android.widget.TextView) bindings[15]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules its first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier bits with 0x2 before the title is invalidated.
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
    // Work pending only in the included title still counts as pending here.
    if (layoutTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist for this layout; nothing is stored and true comes back for any id.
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
        // Local field 0, the title binding, is the only observed field; other ids return false.
        LayoutTitleBinding layoutTitleBinding = (LayoutTitleBinding) object;
        return onChangeLayoutTitle(fieldId);
    }
    return false;
  }
  public final boolean onChangeLayoutTitle(int fieldId) {
    // Only a whole-object change, BR._all, sets bit 0x1.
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
      // Cleared under the lock before the title pass, so changes arriving during it set a bit
      // again.
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutTitle);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
