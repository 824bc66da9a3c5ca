/*
 * Gives code direct references to the views of one inflated layout. mapBindings walks the root
 * once and uses viewIdMap to put each matched view in an array of 17 slots. The private
 * constructor passes slots 1 to 16 to the superclass and keeps slot 0 as rootLayout. A single
 * dirty flag, read and written under the instance lock, links invalidateAll, hasPendingBindings
 * and executeBindings.
 */
package com.zenlano.wordtools.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentShamHomeBindingImpl extends FragmentShamHomeBinding {

    /**
     * Filled once when the class loads and shared by all instances. Each key is a view id, and
     * each value is the array slot where mapBindings stores that view.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131297682, 1);
        viewIdMap.put(2131297284, 2);
        viewIdMap.put(2131296997, 3);
        viewIdMap.put(2131297651, 4);
        viewIdMap.put(2131297106, 5);
        viewIdMap.put(2131296930, 6);
        viewIdMap.put(2131297520, 7);
        viewIdMap.put(2131297288, 8);
        viewIdMap.put(2131296965, 9);
        viewIdMap.put(2131297577, 10);
        viewIdMap.put(2131297587, 11);
        viewIdMap.put(2131297316, 12);
        viewIdMap.put(2131297563, 13);
        viewIdMap.put(2131297585, 14);
        viewIdMap.put(2131297270, 15);
        viewIdMap.put(2131296964, 16);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 1
     * before any other call. Any nonzero value means a rebind is pending.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentShamHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 17 is root slot 0 plus the 16 slots listed in viewIdMap; the null
        // argument passes no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIdMap));
    }

    private FragmentShamHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional and must match the superclass parameters in order; a cast
        // to the wrong view type throws ClassCastException. The 0 tells the superclass that no
        // local fields are observed.
        super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[6]
			, (android.widget.ImageView) bindings[16]
			, (android.widget.ImageView) bindings[9]
			, (android.widget.ImageView) bindings[3]
			, (com.noober.background.view.BLLinearLayout) bindings[5]
			, (androidx.recyclerview.widget.RecyclerView) bindings[15]
			, (com.noober.background.view.BLLinearLayout) bindings[2]
			, (com.noober.background.view.BLLinearLayout) bindings[8]
			, (androidx.recyclerview.widget.RecyclerView) bindings[12]
			, (android.widget.TextView) bindings[7]
			, (android.widget.TextView) bindings[13]
			, (android.widget.TextView) bindings[10]
			, (android.widget.TextView) bindings[14]
			, (android.widget.TextView) bindings[11]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
