/*
 * Collects the 52 views of one inflated layout and passes them to ActivityTestVipBinding, with no
 * data variables or observed fields. The public constructor has ViewDataBinding.mapBindings walk
 * the root and place every view whose id is a key of sViewsWithIds into that key's slot of a
 * 53-entry array. The private constructor then casts slots 1 to 52 into the parent's parameters
 * and keeps slot 0 as rootLayout. mDirtyFlags, guarded by the instance lock, is set by
 * invalidateAll, which also queues a rebind, and cleared by executeBindings without touching any
 * view.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public class ActivityTestVipBindingImpl extends ActivityTestVipBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No key maps to slot 0, because the constructor reads the root from that slot. Keys must
        // be unique: a second put with the same id replaces the earlier value and leaves that slot
        // unfilled.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296916, 1);
        sViewsWithIds.put(2131297682, 2);
        sViewsWithIds.put(2131297093, 3);
        sViewsWithIds.put(2131296935, 4);
        sViewsWithIds.put(2131297536, 5);
        sViewsWithIds.put(2131297476, 6);
        sViewsWithIds.put(2131297721, 7);
        sViewsWithIds.put(2131297637, 8);
        sViewsWithIds.put(2131297581, 9);
        sViewsWithIds.put(2131297573, 10);
        sViewsWithIds.put(2131297720, 11);
        sViewsWithIds.put(2131297540, 12);
        sViewsWithIds.put(2131297556, 13);
        sViewsWithIds.put(2131297541, 14);
        sViewsWithIds.put(2131297737, 15);
        sViewsWithIds.put(2131296966, 16);
        sViewsWithIds.put(2131297698, 17);
        sViewsWithIds.put(2131296743, 18);
        sViewsWithIds.put(2131297048, 19);
        sViewsWithIds.put(2131297708, 20);
        sViewsWithIds.put(2131297626, 21);
        sViewsWithIds.put(2131297610, 22);
        sViewsWithIds.put(2131297369, 23);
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
        sViewsWithIds.put(2131297061, 34);
        sViewsWithIds.put(2131297705, 35);
        sViewsWithIds.put(2131297623, 36);
        sViewsWithIds.put(2131297607, 37);
        sViewsWithIds.put(2131297647, 38);
        sViewsWithIds.put(2131297056, 39);
        sViewsWithIds.put(2131297709, 40);
        sViewsWithIds.put(2131297627, 41);
        sViewsWithIds.put(2131297611, 42);
        sViewsWithIds.put(2131297650, 43);
        sViewsWithIds.put(2131297059, 44);
        sViewsWithIds.put(2131297301, 45);
        sViewsWithIds.put(2131297002, 46);
        sViewsWithIds.put(2131297028, 47);
        sViewsWithIds.put(2131297282, 48);
        sViewsWithIds.put(2131297001, 49);
        sViewsWithIds.put(2131296913, 50);
        sViewsWithIds.put(2131297057, 51);
        sViewsWithIds.put(2131297605, 52);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public ActivityTestVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 53 is one root slot plus the 52 keys above. If the two counts drift apart, a key
        // pointing past the end of the array has nowhere to go.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 53, null, sViewsWithIds));
    }
    private ActivityTestVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot from 1 to 52 appears exactly once, in the parent's parameter order rather
        // than slot order; the first argument is slot 18, the second slot 50. Slot 15 is cast only
        // to View, so any view type with that id fits. The other casts throw ClassCastException on
        // a type mismatch, and a missing view arrives as null.
        super(bindingComponent, root, 0
            , (BLConstraintLayout) bindings[18]
            , (ImageView) bindings[50]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[16]
            , (BLImageView) bindings[49]
            , (BLImageView) bindings[46]
            , (ImageView) bindings[47]
            , (BLConstraintLayout) bindings[19]
            , (BLLinearLayout) bindings[29]
            , (BLLinearLayout) bindings[24]
            , (BLLinearLayout) bindings[39]
            , (LinearLayout) bindings[51]
            , (LinearLayout) bindings[44]
            , (BLLinearLayout) bindings[34]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[48]
            , (LinearLayout) bindings[45]
            , (Space) bindings[23]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (BLTextView) bindings[52]
            , (TextView) bindings[37]
            , (TextView) bindings[32]
            , (TextView) bindings[27]
            , (TextView) bindings[22]
            , (TextView) bindings[42]
            , (TextView) bindings[36]
            , (TextView) bindings[31]
            , (TextView) bindings[26]
            , (TextView) bindings[21]
            , (TextView) bindings[41]
            , (TextView) bindings[8]
            , (BLTextView) bindings[38]
            , (BLTextView) bindings[33]
            , (BLTextView) bindings[28]
            , (BLTextView) bindings[43]
            , (TextView) bindings[2]
            , (BLTextView) bindings[17]
            , (TextView) bindings[35]
            , (TextView) bindings[30]
            , (TextView) bindings[25]
            , (TextView) bindings[20]
            , (TextView) bindings[40]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (View) bindings[15]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag once mapping has finished.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be fetched from the view afterwards.
        setRootTag(root);
        // Field initialization has already set mDirtyFlags to all ones; this replaces it with 0x1
        // and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is needed because a plain long write is not atomic, so hasPendingBindings could
        // otherwise see half an update.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, whatever bits are set.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
