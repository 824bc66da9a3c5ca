/*
 * Builds the recommend-category binding: sViewsWithIds maps seven view IDs to slots 1 to 7, and
 * mapBindings fills an eight-slot array with the root in slot 0. The private constructor casts
 * each slot into the base constructor's order. Nothing is bound from data, so mDirtyFlags is the
 * only state: invalidateAll sets it and schedules a rebind, hasPendingBindings tests it, and
 * executeBindings clears it.
 */
package com.zenlano.wordtools.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.R;
import com.noober.background.view.BLTextView;

public class ActivityHomeRecommendCategoryBBindingImpl extends ActivityHomeRecommendCategoryBBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(2131296916, 2);
        sViewsWithIds.put(2131297682, 3);
        sViewsWithIds.put(2131297652, 4);
        sViewsWithIds.put(2131297312, 5);
        sViewsWithIds.put(2131297313, 6);
        sViewsWithIds.put(2131297558, 7);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityHomeRecommendCategoryBBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the root plus the seven table entries, so every slot index must stay below 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityHomeRecommendCategoryBBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes firstList, slot 6 secondList, slot 7 the titleLabel field and slot 4
        // moreButton, while slot 3 goes to the titleLabel1 parameter.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (RelativeLayout) bindings[1],
                (RecyclerView) bindings[5], (RecyclerView) bindings[6], (TextView) bindings[7],
                (BLTextView) bindings[4], (TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId, and nothing is stored.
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
            // Only the flag changes; no view is written during a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
