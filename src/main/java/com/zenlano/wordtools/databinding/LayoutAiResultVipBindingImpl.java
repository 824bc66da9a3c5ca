/*
 * Creates a LayoutAiResultVipBinding from an inflated ConstraintLayout root. mapBindings places
 * eight mapped views in a nine-slot array, and the private constructor forwards slots 1 to 8 to
 * the superclass while keeping slot 0 as rootLayout. Rebind state is one dirty flag under the
 * instance lock, set by invalidateAll and cleared by executeBindings.
 */
package com.zenlano.wordtools.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlano.wordtools.R;

public class LayoutAiResultVipBindingImpl extends LayoutAiResultVipBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Eight entries for slots 1 to 8. The key for slot 4 comes from the app's R class as
        // R.id.line, while the other keys are literal ids.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131297065, 1);
        viewIdMap.put(2131297479, 2);
        viewIdMap.put(2131297515, 3);
        viewIdMap.put(R.id.line, 4);
        viewIdMap.put(2131297041, 5);
        viewIdMap.put(2131297631, 6);
        viewIdMap.put(2131297538, 7);
        viewIdMap.put(2131297545, 8);
    }

    public long dirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    public LayoutAiResultVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root slot plus the eight entries of viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private LayoutAiResultVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument, slot 5, is cast to ConstraintLayout and is a different view from the
        // root ConstraintLayout at slot 0; slot 4 stays a plain View.
        super(bindingComponent, root, 0
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
			, (android.widget.LinearLayout) bindings[1]
			, (android.view.View) bindings[4]
			, (android.widget.TextView) bindings[2]
			, (com.noober.background.view.BLTextView) bindings[3]
			, (com.noober.background.view.BLTextView) bindings[7]
			, (com.noober.background.view.BLTextView) bindings[8]
			, (android.widget.TextView) bindings[6]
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so it
        // sees their latest write.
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
