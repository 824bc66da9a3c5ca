/*
 * Looks up the views of one inflated layout and passes them to ActivityTemplateDetailsBinding,
 * which stores them as fields; there are no data variables. sViewsWithIds gives each listed view
 * id a slot in the array that ViewDataBinding.mapBindings fills from the root's view tree. The
 * private constructor casts each slot into the matching parent parameter. The dirty flag shared by
 * invalidateAll, hasPendingBindings and executeBindings only records whether a rebind is queued.
 */
package com.zenlano.wordtools.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public class ActivityTemplateDetailsBindingImpl extends ActivityTemplateDetailsBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Keys come from two R classes: the material one for layout and the app's own for image.
        // Values 1 to 22 are slots, and slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(2131296916, 2);
        sViewsWithIds.put(2131297682, 3);
        sViewsWithIds.put(2131297217, 4);
        sViewsWithIds.put(com.zenlano.wordtools.R.id.image, 5);
        sViewsWithIds.put(2131297588, 6);
        sViewsWithIds.put(2131297612, 7);
        sViewsWithIds.put(2131297600, 8);
        sViewsWithIds.put(2131296986, 9);
        sViewsWithIds.put(2131297613, 10);
        sViewsWithIds.put(2131297738, 11);
        sViewsWithIds.put(2131297070, 12);
        sViewsWithIds.put(2131297431, 13);
        sViewsWithIds.put(2131297605, 14);
        sViewsWithIds.put(2131297369, 15);
        sViewsWithIds.put(2131297502, 16);
        sViewsWithIds.put(2131297062, 17);
        sViewsWithIds.put(2131297270, 18);
        sViewsWithIds.put(2131297069, 19);
        sViewsWithIds.put(2131297631, 20);
        sViewsWithIds.put(2131297538, 21);
        sViewsWithIds.put(2131297545, 22);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityTemplateDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the 22 mapped ids plus the root slot. An extra entry in sViewsWithIds needs this
        // size raised by one, or its slot falls outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private ActivityTemplateDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameter list, not slot order. For example, slot 5, keyed by
        // the app's image id, becomes the image argument, and slot 2 becomes backButton. Each of
        // slots 1 to 22 is used once.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[9]
            , (RelativeLayout) bindings[1]
            , (BLLinearLayout) bindings[17]
            , (ConstraintLayout) bindings[19]
            , (ConstraintLayout) bindings[12]
            , (NestedScrollView) bindings[4]
            , (RecyclerView) bindings[18]
            , (Space) bindings[15]
            , (TextView) bindings[13]
            , (BLTextView) bindings[16]
            , (BLTextView) bindings[21]
            , (BLTextView) bindings[22]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (BLTextView) bindings[14]
            , (TextView) bindings[7]
            , (BLTextView) bindings[10]
            , (TextView) bindings[20]
            , (TextView) bindings[3]
            , null
            , (BLView) bindings[11]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and queues a rebind, so a new binding reports pending work
        // until executeBindings runs.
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
            // True from construction or any invalidateAll until executeBindings clears the flag.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, because a field count of 0 means nothing is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view value is set here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
