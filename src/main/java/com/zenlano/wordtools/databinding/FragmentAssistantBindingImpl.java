/*
 * Creates the Assistant fragment's binding. One mapBindings pass fills a sixteen-slot array from
 * the inflated tree using sViewsWithIds, then the private constructor casts each slot and hands
 * them to FragmentAssistantBinding. The root, a SwipeRefreshLayout in slot 0, becomes
 * refreshLayout. The layout has no variables, so a lone dirty flag is the whole binding state: the
 * constructor sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.zenlano.wordtools.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;

public class FragmentAssistantBindingImpl extends FragmentAssistantBinding {

    /**
     * Fifteen ids map to slots 1 to 15 without gaps. The table is static and is built once when
     * the class loads.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296747, 1);
        sViewsWithIds.put(2131297682, 2);
        sViewsWithIds.put(2131296922, 3);
        sViewsWithIds.put(2131296976, 4);
        sViewsWithIds.put(2131297681, 5);
        sViewsWithIds.put(2131296735, 6);
        sViewsWithIds.put(2131297526, 7);
        sViewsWithIds.put(2131297525, 8);
        sViewsWithIds.put(2131297640, 9);
        sViewsWithIds.put(2131297508, 10);
        sViewsWithIds.put(2131297328, 11);
        sViewsWithIds.put(2131297314, 12);
        sViewsWithIds.put(2131296738, 13);
        sViewsWithIds.put(2131296833, 14);
        sViewsWithIds.put(2131297005, 15);
    }
    /**
     * Starts at -1, meaning every bit is dirty; the constructor's invalidateAll then sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public FragmentAssistantBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover the root in slot 0 and the fifteen mapped ids. No include layouts
        // are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    /**
     * The constructor is private, so its only caller is the public constructor above and b always
     * comes from that mapBindings call.
     */
    private FragmentAssistantBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] b) {
        // Indexes follow the parameter order: for example btnRefresh (textOne) gets b[10], tvSubTitle
        // (tvBanner) b[5] and tvTitle b[2].
        super(bindingComponent, root, 0,
                (BLConstraintLayout) b[6],
                (ConstraintLayout) b[13],
                (ConstraintLayout) b[1],
                (BLEditText) b[14],
                (ImageFilterView) b[3],
                (ImageFilterView) b[4],
                (ImageFilterView) b[15],
                (RecyclerView) b[12],
                (RecyclerView) b[11],
                (SwipeRefreshLayout) b[0],
                (TextView) b[10],
                (TextView) b[8],
                (TextView) b[7],
                (TextView) b[9],
                (TextView) b[5],
                (TextView) b[2]);
        // refreshLayout was set from b[0] in the superclass, so it already holds the root.
        this.refreshLayout.setTag(null);
        // Attaches the binding to the root view after its tag was cleared above.
        setRootTag(root);
        // Flags the binding dirty and asks the framework to schedule executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The instance lock guards mDirtyFlags against concurrent reads and writes from different
        // threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings.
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
