/*
 * Connects an inflated screen whose root is a LinearLayout to the view fields declared by
 * ActivityHomeRecommtndBBinding. The public constructor collects the root plus five id-tagged
 * views into a six-slot array, and the private constructor casts them into the superclass's
 * argument order. Since there are no variables, the dirty flag only tracks whether a rebind was
 * requested.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityHomeRecommtndBBindingImpl extends ActivityHomeRecommtndBBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are five id-to-slot entries for slots 1 to 5, and the root takes slot 0, which
        // gives the size of 6 used in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(2131296916, 2);
        sViewsWithIds.put(2131297682, 3);
        sViewsWithIds.put(2131297140, 4);
        sViewsWithIds.put(2131297742, 5);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityHomeRecommtndBBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityHomeRecommtndBBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from slot order. For example, the MagicIndicator comes from
        // slot 4 and the ViewPager from slot 5, while the RelativeLayout comes from slot 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (MagicIndicator) bindings[4]
            , (TextView) bindings[3]
            , (ViewPager) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag comes before setRootTag, which stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets the flag to 1, so hasPendingBindings reports true from construction
        // until the first executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are handled, yet true is returned for every id and value. The argument
        // is discarded.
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
            // The only work done is clearing the flag, because no view takes a value from an
            // expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
