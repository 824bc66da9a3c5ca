/*
 * Creates the concrete binding for ActivityVipBinding. One mapBindings pass over the inflated tree
 * fills a 48-slot array using the static id-to-slot table, and the private constructor casts each
 * slot to the type the parent expects at that position. The root RelativeLayout sits in slot 0 and
 * is kept here as rootLayout. With no variables or observed fields, the only state is a dirty flag
 * that the constructor sets, hasPendingBindings reads and executeBindings clears.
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

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public class ActivityVipBindingImpl extends ActivityVipBinding {

    /**
     * Ids map to slots 1 through 47 with none skipped, which is why the array size passed to
     * mapBindings is 48. Slot 47 reaches the parent as a BLTextView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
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
        sViewsWithIds.put(2131297059, 39);
        sViewsWithIds.put(2131297301, 40);
        sViewsWithIds.put(2131297002, 41);
        sViewsWithIds.put(2131297028, 42);
        sViewsWithIds.put(2131297282, 43);
        sViewsWithIds.put(2131297001, 44);
        sViewsWithIds.put(2131296913, 45);
        sViewsWithIds.put(2131297057, 46);
        sViewsWithIds.put(2131297605, 47);
    }
    /**
     * Taken from b[0], the root view that mapBindings places first.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Starts at all ones, so the binding is dirty before invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    /**
     * 48 is one more than the highest slot in sViewsWithIds. A view whose id is absent from the
     * tree leaves null in its slot, and the parent receives that null.
     */
    public ActivityVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, null, sViewsWithIds));
    }
    /**
     * The order of the casts must match the parent constructor's parameter order, and each slot
     * from 1 to 47 appears exactly once. b[15] is passed as a plain View and b[23] as a Space.
     */
    private ActivityVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] b) {
        super(bindingComponent, root, 0, (BLConstraintLayout) b[18],
                (ImageView) b[45],
                (ImageView) b[1],
                (ImageView) b[4],
                (ImageView) b[16],
                (BLImageView) b[44],
                (BLImageView) b[41],
                (ImageView) b[42],
                (BLConstraintLayout) b[19],
                (BLLinearLayout) b[29],
                (BLLinearLayout) b[24],
                (LinearLayout) b[46],
                (LinearLayout) b[39],
                (BLLinearLayout) b[34],
                (LinearLayout) b[3],
                (LinearLayout) b[43],
                (LinearLayout) b[40],
                (Space) b[23],
                (TextView) b[6],
                (TextView) b[5],
                (TextView) b[12],
                (TextView) b[14],
                (TextView) b[13],
                (TextView) b[10],
                (TextView) b[9],
                (BLTextView) b[47],
                (TextView) b[37],
                (TextView) b[32],
                (TextView) b[27],
                (TextView) b[22],
                (TextView) b[36],
                (TextView) b[31],
                (TextView) b[26],
                (TextView) b[21],
                (TextView) b[8],
                (BLTextView) b[38],
                (BLTextView) b[33],
                (BLTextView) b[28],
                (TextView) b[2],
                (BLTextView) b[17],
                (TextView) b[35],
                (TextView) b[30],
                (TextView) b[25],
                (TextView) b[20],
                (TextView) b[11],
                (TextView) b[7],
                (View) b[15]
        );
        this.rootLayout = (RelativeLayout) b[0];
        // Drops the tag mapBindings used to identify the root before the binding is attached to
        // that view.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root so it can be looked up from the view later.
        setRootTag(root);
        // Sets the flag to 1 and asks for a rebind, so a binding is pending from construction on.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes here and reads in hasPendingBindings both take the instance lock, keeping the
        // flag consistent between threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Posts the rebind; executeBindings runs later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has set the flags to 0.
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
        // No observable fields exist, since the local field count is 0, so there is never a change
        // to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
