/*
 * Builds a FragmentTemplateBinding from an inflated root. mapBindings fills a 10-slot array using
 * viewIdMap, and the private constructor casts the slots into the superclass. The root itself,
 * slot 0, is the SwipeRefreshLayout, so this class has no separate root field. A single dirty flag
 * under the instance lock records whether a rebind is pending.
 */
package com.zenlano.wordtools.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentTemplateBindingImpl extends FragmentTemplateBinding {

    /**
     * Maps nine view ids to slots 1 to 9; slot 0 is kept for the root and is not listed here.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131297682, 1);
        viewIdMap.put(2131297694, 2);
        viewIdMap.put(2131297652, 3);
        viewIdMap.put(2131297086, 4);
        viewIdMap.put(2131297695, 5);
        viewIdMap.put(2131297565, 6);
        viewIdMap.put(2131297045, 7);
        viewIdMap.put(2131297311, 8);
        viewIdMap.put(2131297330, 9);
    }

    /**
     * Replaced by 1 in the constructor; while it is nonzero, hasPendingBindings returns true.
     */
    public long dirtyFlags = -1;

    public FragmentTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 equals the root slot plus the nine mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private FragmentTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
			, (com.noober.background.view.BLFrameLayout) bindings[7]
			, (android.widget.LinearLayout) bindings[4]
			, (androidx.recyclerview.widget.RecyclerView) bindings[8]
			, (androidx.recyclerview.widget.RecyclerView) bindings[9]
			, (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
			, (android.widget.TextView) bindings[6]
			, (com.noober.background.view.BLTextView) bindings[3]
			, (android.widget.TextView) bindings[1]
			, (com.noober.background.view.BLTextView) bindings[2]
			, (android.widget.TextView) bindings[5]
            );
        // Clears the tag on the root view, which here is the same view as swipeRefreshLayout,
        // before setRootTag attaches this binding to it.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        // Only resets the flag and writes to no view, so hasPendingBindings returns false after
        // this call until invalidateAll runs again.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
