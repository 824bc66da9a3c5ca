/*
 * Connects an inflated login screen whose root is a ConstraintLayout to the fields of
 * ActivityLoginBinding. The public constructor collects the root and nine id-tagged views into a
 * ten-slot array, and the private constructor casts each slot into the superclass's order. With no
 * variables or observable fields, mDirtyFlags only tracks a requested rebind, and executeBindings
 * just resets it.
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

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine ids fill slots 1 to 9, and the root takes slot 0, which gives the count of 10
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296916, 1);
        sViewsWithIds.put(2131297682, 2);
        sViewsWithIds.put(2131296949, 3);
        sViewsWithIds.put(2131297715, 4);
        sViewsWithIds.put(2131297578, 5);
        sViewsWithIds.put(2131297021, 6);
        sViewsWithIds.put(2131297559, 7);
        sViewsWithIds.put(2131297632, 8);
        sViewsWithIds.put(2131297700, 9);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order differs from slot order. For example, appPictureImage is slot 1 while
        // backImage is slot 3, and clearButton comes from slot 6 and loginButton from slot 5.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (BLImageView) bindings[6]
            , (TextView) bindings[7]
            , (BLTextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flag becomes 1 and a rebind is requested, which ends in executeBindings clearing it.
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
        // A set flag means a rebind has been requested but executeBindings has not yet run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are stored, but every call reports success whatever the id.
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
            // Only the flag changes here, and no view receives a value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
