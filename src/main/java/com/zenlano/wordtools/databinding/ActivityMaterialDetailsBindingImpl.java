/*
 * Links an inflated detail screen whose root is a ConstraintLayout to
 * ActivityMaterialDetailsBinding. The public constructor gathers the root and eight id-tagged
 * views into a nine-slot array, and the private constructor casts each slot into the superclass's
 * parameter order. With no variables or observed fields, the dirty flag only marks a requested
 * rebind, which executeBindings clears.
 */
package com.zenlano.wordtools.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;

public class ActivityMaterialDetailsBindingImpl extends ActivityMaterialDetailsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight ids cover slots 1 to 8, and the root is slot 0, which gives the count of 9 passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296693, 1);
        sViewsWithIds.put(2131296916, 2);
        sViewsWithIds.put(2131296692, 3);
        sViewsWithIds.put(2131297682, 4);
        sViewsWithIds.put(2131297553, 5);
        sViewsWithIds.put(2131297270, 6);
        sViewsWithIds.put(2131297741, 7);
        sViewsWithIds.put(2131297601, 8);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActivityMaterialDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityMaterialDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order differs from slot order. For example, backImage comes from slot 3, moreImage
        // from slot 1 and pictureImage from slot 2. The plain View passed last is slot 7.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[5]
            , (BLTextView) bindings[8]
            , (TextView) bindings[4]
            , (View) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets the flag to 1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all that happens, because no view is bound to an expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
