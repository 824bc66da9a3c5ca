/*
 * Connects an inflated main screen whose root is a ConstraintLayout to ActivityMainNewBinding. It
 * has five navigation items, each a ConstraintLayout with an image and a text. The public
 * constructor collects the root and seventeen id-tagged views into an eighteen-slot array, and the
 * private constructor casts them into the superclass's order. Because nothing is bound to
 * variables, the dirty flag only tracks a requested rebind.
 */
package com.zenlano.wordtools.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.R;
import com.noober.background.view.BLImageView;

public class ActivityMainNewBindingImpl extends ActivityMainNewBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The ids for slots 1 to 8 match those of ActivityMainBindingImpl. The ids for slots 9 to
        // 17 match its slots 12 to 20, and its slot 9 to 11 group has no entry here. Seventeen
        // entries plus the root give the count of 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(2131297110, 2);
        sViewsWithIds.put(2131296855, 3);
        sViewsWithIds.put(2131296948, 4);
        sViewsWithIds.put(2131297562, 5);
        sViewsWithIds.put(2131296852, 6);
        sViewsWithIds.put(2131296929, 7);
        sViewsWithIds.put(2131297519, 8);
        sViewsWithIds.put(2131296859, 9);
        sViewsWithIds.put(2131297014, 10);
        sViewsWithIds.put(2131297667, 11);
        sViewsWithIds.put(2131296858, 12);
        sViewsWithIds.put(2131296993, 13);
        sViewsWithIds.put(2131297643, 14);
        sViewsWithIds.put(2131296856, 15);
        sViewsWithIds.put(2131296972, 16);
        sViewsWithIds.put(2131297584, 17);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActivityMainNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ActivityMainNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Items again occupy consecutive slots, in the order layout, image, text. For example, the
        // first item layout is slot 6 with its image in 7 and text in 8, and the bar layout is
        // slot 2. Item layouts are cast to ConstraintLayout here, not LinearLayout.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[9]
            , (BLImageView) bindings[7]
            , (BLImageView) bindings[4]
            , (BLImageView) bindings[16]
            , (BLImageView) bindings[13]
            , (BLImageView) bindings[10]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[17]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            );
        // The root must be a ConstraintLayout. Its tag is cleared before setRootTag stores this
        // binding on it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set to 1 under the lock, which keeps it consistent with the reads in
                // hasPendingBindings and the reset in executeBindings.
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
        // This accepts any variable id and returns true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false, since there are no observable fields to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flag is cleared, and no view gets a value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
