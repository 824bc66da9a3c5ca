/*
 * Creates the history-screen binding from a view tree. sViewsWithIds maps six view IDs to slots 1
 * to 6, mapBindings gathers the views into a seven-slot array with the root at slot 0, and the
 * private constructor casts those slots into the base fields. The layout binds no data, so a
 * rebind only clears mDirtyFlags. That flag answers hasPendingBindings and is set again by
 * invalidateAll.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.R;

public class ActivityHistoryBindingImpl extends ActivityHistoryBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot indices must be unique and below 7, the size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(2131296916, 2);
        sViewsWithIds.put(2131297682, 3);
        sViewsWithIds.put(2131297088, 4);
        sViewsWithIds.put(2131297399, 5);
        sViewsWithIds.put(2131297309, 6);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6, keyed by the last ID in the table, is cast to RecyclerView and becomes
        // historyList; slot 5 becomes refreshLayout.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (RelativeLayout) bindings[1],
                (LinearLayout) bindings[4], (RecyclerView) bindings[6], (SwipeRefreshLayout) bindings[5],
                (TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and requests the first rebind.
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
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
