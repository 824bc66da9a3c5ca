package com.zenlano.wordtools.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlano.wordtools.R;

/**
 * Binding for fragment_my, a layout with no variables. It resolves its views by id
 * and tracks whether a rebind is pending.
 */
public class FragmentMyBindingImpl extends FragmentMyBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; each id below fills the slot it maps to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTabAll, 1);
        sViewsWithIds.put(R.id.tvTabAll, 2);
        sViewsWithIds.put(R.id.viewIndicatorAll, 3);
        sViewsWithIds.put(R.id.layoutTabExcel, 4);
        sViewsWithIds.put(R.id.tvTabExcel, 5);
        sViewsWithIds.put(R.id.viewIndicatorExcel, 6);
        sViewsWithIds.put(R.id.layoutTabWord, 7);
        sViewsWithIds.put(R.id.tvTabWord, 8);
        sViewsWithIds.put(R.id.viewIndicatorWord, 9);
        sViewsWithIds.put(R.id.layoutTabOther, 10);
        sViewsWithIds.put(R.id.tvTabOther, 11);
        sViewsWithIds.put(R.id.viewIndicatorOther, 12);
        sViewsWithIds.put(R.id.btnSort, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.layoutEmpty, 15);
        sViewsWithIds.put(R.id.createHint, 16);
        sViewsWithIds.put(R.id.btnCreate, 17);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public FragmentMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root plus 17 bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[6]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (View) bindings[9]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[11]
            , (View) bindings[12]
            , (ImageView) bindings[13]
            , (RecyclerView) bindings[14]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            );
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
