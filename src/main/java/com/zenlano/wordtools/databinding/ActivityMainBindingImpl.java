/*
 * Links an inflated main screen whose root is a RelativeLayout to ActivityMainBinding. The public
 * constructor gathers the root and twenty id-tagged views into a twenty-one-slot array, and the
 * private constructor casts each slot into the superclass's parameter order. There are no
 * variables or observed fields. The dirty flag therefore only marks a requested rebind, and
 * executeBindings clears it without writing to any view.
 */
package com.zenlano.wordtools.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.R;
import com.noober.background.view.BLImageView;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twenty entries fill slots 1 to 20, and the root is slot 0, which gives 21 in
        // mapBindings. Each navigation item's layout, image and text take three consecutive slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(2131297110, 2);
        sViewsWithIds.put(2131296855, 3);
        sViewsWithIds.put(2131296948, 4);
        sViewsWithIds.put(2131297562, 5);
        sViewsWithIds.put(2131296852, 6);
        sViewsWithIds.put(2131296929, 7);
        sViewsWithIds.put(2131297519, 8);
        sViewsWithIds.put(2131296854, 9);
        sViewsWithIds.put(2131296947, 10);
        sViewsWithIds.put(2131297561, 11);
        sViewsWithIds.put(2131296859, 12);
        sViewsWithIds.put(2131297014, 13);
        sViewsWithIds.put(2131297667, 14);
        sViewsWithIds.put(2131296858, 15);
        sViewsWithIds.put(2131296993, 16);
        sViewsWithIds.put(2131297643, 17);
        sViewsWithIds.put(2131296856, 18);
        sViewsWithIds.put(2131296972, 19);
        sViewsWithIds.put(2131297584, 20);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The triples can be read off the casts. homeItem, homeImage and homeText come from slots
        // 6, 7 and 8. myItem, myImage and myText come from slots 3, 4 and 5. practiceItem,
        // practiceImage and practiceText come from slots 18, 19 and 20. The container is slot 1
        // and the bar layout is slot 2.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[12]
            , (BLImageView) bindings[7]
            , (BLImageView) bindings[10]
            , (BLImageView) bindings[4]
            , (BLImageView) bindings[19]
            , (BLImageView) bindings[16]
            , (BLImageView) bindings[13]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[20]
            , (TextView) bindings[17]
            , (TextView) bindings[14]
            );
        // The cast to RelativeLayout requires the inflated root to have that type, or construction
        // fails.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Under the lock, the flag is set to 1, so hasPendingBindings sees the request.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This returns true between an invalidateAll and the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids exist here, and true is returned for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed because localFieldCount is 0, so this always returns false and
        // never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only effect is clearing the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
