/*
 * Builds a PayResultBinding whose root is a RelativeLayout. mapBindings fills a seven-slot array
 * from viewIdMap; slots 1 to 6 go to the superclass and slot 0 becomes rootLayout. A dirty flag
 * under the instance lock tracks pending rebinds, and executeBindings writes nothing to the views.
 */
package com.zenlano.wordtools.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.R;

public class PayResultBindingImpl extends PayResultBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // The key for slot 1, R.id.layout, comes from the material library's R class imported
        // above; the other five keys are literal ids.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layout, 1);
        viewIdMap.put(2131296916, 2);
        viewIdMap.put(2131297682, 3);
        viewIdMap.put(2131297101, 4);
        viewIdMap.put(2131297499, 5);
        viewIdMap.put(2131297097, 6);
    }

    public long dirtyFlags = -1;
    @NonNull
    public final RelativeLayout rootLayout;

    public PayResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private PayResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[2]
			, (android.widget.RelativeLayout) bindings[1]
			, (com.noober.background.view.BLLinearLayout) bindings[6]
			, (com.noober.background.view.BLLinearLayout) bindings[4]
			, (com.noober.background.view.BLTextView) bindings[5]
			, (android.widget.TextView) bindings[3]
            );
        // A ClassCastException here means the layout's root is not a RelativeLayout.
        this.rootLayout = (RelativeLayout) bindings[0];
        // The tag is cleared before setRootTag(root) attaches this binding to the root view.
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
        // Always false, because the superclass was told there are 0 observed fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
