/*
 * Finds the views of one inflated layout and hands them to ActivityTemplateBinding as typed
 * references, with no data variables to bind. The public constructor runs
 * ViewDataBinding.mapBindings over the root, and sViewsWithIds tells it which slot of the bindings
 * array each listed view id goes into. The private constructor then casts those slots into the
 * parent's parameters. One dirty flag, read and written under the instance lock, records whether a
 * rebind is pending, and executeBindings only clears it.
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
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityTemplateBindingImpl extends ActivityTemplateBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array. Slot 0 has no key and holds
        // the root, so these six entries need an array of 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(2131296916, 2);
        sViewsWithIds.put(2131297682, 3);
        sViewsWithIds.put(2131296998, 4);
        sViewsWithIds.put(2131297140, 5);
        sViewsWithIds.put(2131297742, 6);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. A slot whose id is absent
        // from the view tree stays null, and the cast passes that null through. A view of another
        // type throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[1]
            , (MagicIndicator) bindings[5]
            , (TextView) bindings[3]
            , (ViewPager) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root layout's tag now that mapping is done.
        this.rootLayout.setTag(null);
        // Records this binding on the root view so it can later be fetched from that view.
        setRootTag(root);
        // Field initializers ran when super() returned and set mDirtyFlags to all ones. This call
        // narrows it to 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Java does not write a long atomically without volatile or a lock, so every access to
        // mDirtyFlags synchronizes on this.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and discards the value, since there is no field to hold it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed to super is 0, so nothing is observed and this never requests a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind: no view is updated, and hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
