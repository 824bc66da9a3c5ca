/*
 * Produces the web layout's concrete binding by mapping nine slots out of the inflated tree with
 * sViewsWithIds and passing them, cast, to ActivityWebBinding's constructor. Slot 0 is the root
 * RelativeLayout, which the parent stores as rootLayout. A single dirty flag tracks whether a
 * rebind is pending, and executeBindings only clears it because the layout binds no expressions.
 */
package com.zenlano.wordtools.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.R;
import com.noober.background.view.BLTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityWebBindingImpl extends ActivityWebBinding {

    /**
     * Eight ids map to slots 1 through 8. Slot 4 uses the container id from the Material library's
     * R class, which is why that R is imported, and the view found under it becomes frameLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296916, 1);
        sViewsWithIds.put(2131297682, 2);
        sViewsWithIds.put(2131296971, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(2131297287, 5);
        sViewsWithIds.put(2131297742, 6);
        sViewsWithIds.put(2131297140, 7);
        sViewsWithIds.put(2131297603, 8);
    }
    public long mDirtyFlags = -1L;

    public ActivityWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root in slot 0 plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] b) {
        super(bindingComponent, root, 0, (FrameLayout) b[4],
                (ImageView) b[1],
                (TextView) b[3],
                (MagicIndicator) b[7],
                (RelativeLayout) b[5],
                (RelativeLayout) b[0],
                (BLTextView) b[8],
                (TextView) b[2],
                (ViewPager) b[6]
        );
        // The parent constructor already assigned rootLayout from b[0], so this clears the root's
        // tag before setRootTag stores the binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested.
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
            // Nonzero means a rebind was requested and has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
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
        // Clearing the flags completes the rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
