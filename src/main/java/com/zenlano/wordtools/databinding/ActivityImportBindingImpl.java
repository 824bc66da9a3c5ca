/*
 * Links an inflated import screen whose root is a RelativeLayout to the fields of
 * ActivityImportBinding. The public constructor has mapBindings place the root and seventeen
 * id-tagged views into an eighteen-slot array, and the private constructor casts each slot into
 * the superclass's parameter order. No variables or observable fields exist, so the dirty flag
 * only marks a requested rebind. executeBindings clears that flag without touching any view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.R;
import com.noober.background.view.BLImageView;

public class ActivityImportBindingImpl extends ActivityImportBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are seventeen entries filling slots 1 to 17. With the root in slot 0, mapBindings
        // is asked for 18 slots, so any added entry must raise that count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(2131296916, 2);
        sViewsWithIds.put(2131297682, 3);
        sViewsWithIds.put(2131297037, 4);
        sViewsWithIds.put(2131297300, 5);
        sViewsWithIds.put(2131296959, 6);
        sViewsWithIds.put(2131297713, 7);
        sViewsWithIds.put(2131297295, 8);
        sViewsWithIds.put(2131296958, 9);
        sViewsWithIds.put(2131297638, 10);
        sViewsWithIds.put(2131297286, 11);
        sViewsWithIds.put(2131296956, 12);
        sViewsWithIds.put(2131297550, 13);
        sViewsWithIds.put(2131297088, 14);
        sViewsWithIds.put(2131297270, 15);
        sViewsWithIds.put(2131297103, 16);
        sViewsWithIds.put(2131297618, 17);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public ActivityImportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ActivityImportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts do not follow slot order. For example, cancelButton is taken from slot 12,
        // confirmButton from slot 9, searchButton from slot 6 and recyclerView from slot 15. If a
        // view in a slot is not of the cast type, construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (BLImageView) bindings[12]
            , (BLImageView) bindings[9]
            , (BLImageView) bindings[6]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[16]
            , (RecyclerView) bindings[15]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[17]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            );
        // Slot 0 is the root, and casting it to RelativeLayout requires the inflated root to be of
        // that type.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 under the lock means that a concurrent executeBindings
                // either clears it before this write or sees it set after.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is recognised, but the method reports success for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a change in an observed field never triggers a rebind. With a
        // field count of 0, nothing is observed anyway.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pending flag is cleared, and no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
