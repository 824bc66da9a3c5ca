/*
 * Finds 48 views of one inflated layout, including custom widgets such as VerticalScrollTextView,
 * ViewPagerForScrollView and MagicIndicator, and passes them to ActivityVip22Binding. The root
 * RelativeLayout is kept in rootLayout3. The public constructor has mapBindings fill a 49-slot
 * array using the id table, and the private constructor casts each slot to its parameter type.
 * There are no data variables or observed fields, so the only state is the dirty flag that
 * invalidateAll sets, hasPendingBindings reads and executeBindings clears.
 */
package com.zenlano.wordtools.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenlano.wordtools.R;

import com.zenlano.wordtools.widget.VerticalScrollTextView;
import com.zenlano.wordtools.widget.ViewPagerForScrollView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityVip22BindingImpl extends ActivityVip22Binding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids, one taken from the app's R class and the rest numeric, and values 1
        // to 48 are slots. A slot number is valid only within this table: the same key sits at
        // slot 17 here but at slot 2 in the template table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297218, 1);
        sViewsWithIds.put(2131297682, 2);
        sViewsWithIds.put(2131297064, 3);
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(2131296943, 5);
        sViewsWithIds.put(2131296944, 6);
        sViewsWithIds.put(2131296945, 7);
        sViewsWithIds.put(2131296946, 8);
        sViewsWithIds.put(2131297027, 9);
        sViewsWithIds.put(2131296988, 10);
        sViewsWithIds.put(2131296733, 11);
        sViewsWithIds.put(2131297505, 12);
        sViewsWithIds.put(2131297022, 13);
        sViewsWithIds.put(2131297633, 14);
        sViewsWithIds.put(2131297140, 15);
        sViewsWithIds.put(2131297742, 16);
        sViewsWithIds.put(2131296916, 17);
        sViewsWithIds.put(2131296744, 18);
        sViewsWithIds.put(2131297061, 19);
        sViewsWithIds.put(2131297705, 20);
        sViewsWithIds.put(2131297623, 21);
        sViewsWithIds.put(2131297607, 22);
        sViewsWithIds.put(2131297647, 23);
        sViewsWithIds.put(2131297055, 24);
        sViewsWithIds.put(2131297707, 25);
        sViewsWithIds.put(2131297625, 26);
        sViewsWithIds.put(2131297609, 27);
        sViewsWithIds.put(2131297649, 28);
        sViewsWithIds.put(2131297053, 29);
        sViewsWithIds.put(2131297706, 30);
        sViewsWithIds.put(2131297624, 31);
        sViewsWithIds.put(2131297608, 32);
        sViewsWithIds.put(2131297648, 33);
        sViewsWithIds.put(2131297542, 34);
        sViewsWithIds.put(2131297543, 35);
        sViewsWithIds.put(2131297544, 36);
        sViewsWithIds.put(2131296857, 37);
        sViewsWithIds.put(2131297339, 38);
        sViewsWithIds.put(2131297059, 39);
        sViewsWithIds.put(2131297714, 40);
        sViewsWithIds.put(2131297484, 41);
        sViewsWithIds.put(2131296729, 42);
        sViewsWithIds.put(2131297485, 43);
        sViewsWithIds.put(2131297057, 44);
        sViewsWithIds.put(2131297605, 45);
        sViewsWithIds.put(2131297115, 46);
        sViewsWithIds.put(2131297000, 47);
        sViewsWithIds.put(2131297704, 48);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout3;

    public ActivityVip22BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 is the 48 table entries plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 49, null, sViewsWithIds));
    }
    private ActivityVip22BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each of slots 1 to 48 is used once, ordered by the parent's parameters: slot 42 first,
        // then 11, then 18. Slots 9 and 10 are cast to ImageFilterView and slot 16 to
        // ViewPagerForScrollView. If the layout gives those ids views of other types, this
        // constructor throws ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[42]
            , (BLConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[18]
            , (FrameLayout) bindings[37]
            , (ImageView) bindings[17]
            , (BLImageView) bindings[5]
            , (BLImageView) bindings[6]
            , (BLImageView) bindings[7]
            , (BLImageView) bindings[8]
            , (ImageFilterView) bindings[10]
            , (BLImageView) bindings[47]
            , (ImageView) bindings[13]
            , (ImageFilterView) bindings[9]
            , (BLLinearLayout) bindings[29]
            , (BLLinearLayout) bindings[24]
            , (LinearLayout) bindings[44]
            , (ConstraintLayout) bindings[39]
            , (BLLinearLayout) bindings[19]
            , (BLConstraintLayout) bindings[3]
            , (LinearLayout) bindings[46]
            , (MagicIndicator) bindings[15]
            , (NestedScrollView) bindings[1]
            , (VerticalScrollTextView) bindings[38]
            , (TextView) bindings[4]
            , (BLTextView) bindings[41]
            , (BLTextView) bindings[43]
            , (TextView) bindings[12]
            , (BLTextView) bindings[34]
            , (BLTextView) bindings[35]
            , (BLTextView) bindings[36]
            , (BLTextView) bindings[45]
            , (TextView) bindings[22]
            , (TextView) bindings[32]
            , (TextView) bindings[27]
            , (TextView) bindings[21]
            , (TextView) bindings[31]
            , (TextView) bindings[26]
            , (TextView) bindings[14]
            , (TextView) bindings[23]
            , (TextView) bindings[33]
            , (TextView) bindings[28]
            , (TextView) bindings[2]
            , (TextView) bindings[48]
            , (TextView) bindings[20]
            , (TextView) bindings[30]
            , (TextView) bindings[25]
            , (BLTextView) bindings[40]
            , (ViewPagerForScrollView) bindings[16]
            );
        this.rootLayout3 = (RelativeLayout) bindings[0];
        // Clears the root layout's tag once the views are mapped.
        this.rootLayout3.setTag(null);
        // Stores this binding on the root view so later lookups from the view find it.
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1, so the new binding reports a pending
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized because long writes are not atomic, which keeps hasPendingBindings from
        // reading a torn value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a rebind is still queued.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag; nothing else runs during the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
