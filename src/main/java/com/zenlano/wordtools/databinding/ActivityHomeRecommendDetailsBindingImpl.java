/*
 * Wraps an inflated screen whose root is a ConstraintLayout, finding eight child views by id and
 * passing them to the superclass as typed fields. The public constructor calls mapBindings to fill
 * a nine-slot array, with the root in slot 0. The private constructor casts each slot into the
 * superclass's argument order. No variables or observable fields are bound, so mDirtyFlags only
 * records that a rebind was requested, and executeBindings does nothing more than clear it.
 */
package com.zenlano.wordtools.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.R;
import com.noober.background.view.BLTextView;

public class ActivityHomeRecommendDetailsBindingImpl extends ActivityHomeRecommendDetailsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array. Slots 1 to 8 are used here,
        // and with the root in slot 0 that gives the count of 9 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(2131296916, 2);
        sViewsWithIds.put(2131297682, 3);
        sViewsWithIds.put(2131297498, 4);
        sViewsWithIds.put(2131297515, 5);
        sViewsWithIds.put(com.zenlano.wordtools.R.id.line, 6);
        sViewsWithIds.put(2131297041, 7);
        sViewsWithIds.put(2131297519, 8);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActivityHomeRecommendDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityHomeRecommendDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable fields are watched, which is why
        // onFieldChange can always return false. The casts follow the superclass's parameter order
        // rather than slot order, so the view in slot 2 is passed first and slot 1 second.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (FrameLayout) bindings[7]
            , (View) bindings[6]
            , (TextView) bindings[4]
            , (BLTextView) bindings[5]
            , (BLTextView) bindings[8]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag(root) stores this binding on it, so the root
        // view can lead back to this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock pairs with the ones in hasPendingBindings and executeBindings, so all
                // three read and write a consistent flag value.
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
            // With no expressions to evaluate, no view is written to. Resetting to 0 makes
            // hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
