/*
 * Builds the recommend-details binding from a view tree. sViewsWithIds maps eighteen view IDs,
 * three of them named resources, to slots 1 to 18, and mapBindings fills a nineteen-slot array
 * with the root in slot 0. The private constructor casts every slot into the base constructor's
 * order. No data is bound, so the only state is mDirtyFlags, which invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears.
 */
package com.zenlano.wordtools.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.R;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public class ActivityHomeRecommendDetailsBBindingImpl extends ActivityHomeRecommendDetailsBBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Entries mix named resource constants and literal IDs; each value must be a distinct slot
        // from 1 to 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(2131296916, 2);
        sViewsWithIds.put(2131297682, 3);
        sViewsWithIds.put(2131297498, 4);
        sViewsWithIds.put(com.zenlano.wordtools.R.id.scrollView, 5);
        sViewsWithIds.put(2131297515, 6);
        sViewsWithIds.put(2131297516, 7);
        sViewsWithIds.put(2131297738, 8);
        sViewsWithIds.put(2131297070, 9);
        sViewsWithIds.put(2131297431, 10);
        sViewsWithIds.put(2131297605, 11);
        sViewsWithIds.put(2131297369, 12);
        sViewsWithIds.put(2131297502, 13);
        sViewsWithIds.put(com.zenlano.wordtools.R.id.line, 14);
        sViewsWithIds.put(2131297041, 15);
        sViewsWithIds.put(2131297518, 16);
        sViewsWithIds.put(2131297657, 17);
        sViewsWithIds.put(2131297545, 18);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActivityHomeRecommendDetailsBBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root plus the 18 table entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private ActivityHomeRecommendDetailsBBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Through the base constructor, slot 10 goes to the titleLabel parameter, but slot 4,
        // passed as textView5, ends up in the titleLabel field. Slot 13 fills firstButton, 6
        // secondButton, 7 thirdButton, 16 fourthButton, 18 fifthButton, 11 sixthButton, 17
        // seventhButton, 8 dividerView, 15 contentLayout and 9 detailsLayout.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (RelativeLayout) bindings[1],
                (LinearLayout) bindings[15], (ConstraintLayout) bindings[9], (View) bindings[14],
                (NestedScrollView) bindings[5], (Space) bindings[12], (TextView) bindings[10],
                (TextView) bindings[4], (BLTextView) bindings[13], (BLTextView) bindings[6],
                (BLTextView) bindings[7], (BLTextView) bindings[16], (BLTextView) bindings[18],
                (BLTextView) bindings[11], (BLTextView) bindings[17], (TextView) bindings[3],
                (BLView) bindings[8]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests the first rebind pass.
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
        // There are no observable fields to watch, so a change never triggers a rebind.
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
