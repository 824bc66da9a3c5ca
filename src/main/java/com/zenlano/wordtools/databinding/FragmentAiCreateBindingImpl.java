/*
 * Builds the AI-create fragment's binding. mapBindings fills a seven-slot array from the inflated
 * tree using sViewsWithIds, and the private constructor casts the slots and forwards them in the
 * parent's parameter order. The root is a CustomSwipeToRefresh in slot 0, which the parent keeps
 * as refreshLayout. A single dirty flag records whether a rebind is outstanding, and
 * executeBindings only clears it because there are no variables or observed fields.
 */
package com.zenlano.wordtools.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.zenlano.wordtools.widget.CustomSwipeToRefresh;
import com.noober.background.view.BLTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentAiCreateBindingImpl extends FragmentAiCreateBinding {

    /**
     * Six ids fill slots 1 to 6, leaving slot 0 for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297682, 1);
        sViewsWithIds.put(2131297694, 2);
        sViewsWithIds.put(2131297112, 3);
        sViewsWithIds.put(2131297091, 4);
        sViewsWithIds.put(2131297140, 5);
        sViewsWithIds.put(2131297742, 6);
    }
    public long mDirtyFlags = -1L;

    public FragmentAiCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 covers the root plus the six mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    /**
     * The slot order must line up with FragmentAiCreateBinding's parameters. b[1], the TextView
     * passed as titleView, ends up in btnDesktop, and b[2], the BLTextView, ends up in btnVip.
     */
    private FragmentAiCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] b) {
        super(bindingComponent, root, 0, (LinearLayout) b[4],
                (LinearLayout) b[3],
                (MagicIndicator) b[5],
                (CustomSwipeToRefresh) b[0],
                (TextView) b[1],
                (BLTextView) b[2],
                (ViewPager) b[6]
        );
        // refreshLayout is b[0], the root, assigned by the superclass before this line.
        this.refreshLayout.setTag(null);
        // Records this binding on the root so it can be found from the fragment's view later.
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind.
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
            // The flag stays nonzero from construction until the first executeBindings.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
