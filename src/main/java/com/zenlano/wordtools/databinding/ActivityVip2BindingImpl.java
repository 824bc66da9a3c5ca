/*
 * Builds the concrete binding for the Vip2 layout by walking the inflated view tree once,
 * collecting id-tagged views into a fifty-slot array and passing them to ActivityVip2Binding in
 * the parent's parameter order. sViewsWithIds is the static table that tells that walk which slot
 * each view id fills, and slot 0 is the root RelativeLayout. The layout has no variables or
 * observed fields, so the remaining methods only track whether a rebind was requested. The
 * constructor marks the binding dirty, hasPendingBindings reports it, and executeBindings clears
 * it.
 */
package com.zenlano.wordtools.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zenlano.wordtools.R;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlano.wordtools.widget.VerticalScrollTextView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public class ActivityVip2BindingImpl extends ActivityVip2Binding {

    /**
     * Filled once in the static block and shared by all instances. Keys are view ids and values
     * are indexes into the array mapBindings returns. Slots run from 1 to 49 with no gaps,
     * matching the array size of 50 passed below, so a new id needs a new slot and a larger size.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296916, 1);
        sViewsWithIds.put(2131297682, 2);
        sViewsWithIds.put(2131297064, 3);
        // This entry uses the resource constant instead of a literal id. The view it names fills
        // slot 4, which the constructor passes as text1.
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(2131296943, 5);
        sViewsWithIds.put(2131296944, 6);
        sViewsWithIds.put(2131296945, 7);
        sViewsWithIds.put(2131296946, 8);
        sViewsWithIds.put(2131297061, 9);
        sViewsWithIds.put(2131297705, 10);
        sViewsWithIds.put(2131297623, 11);
        sViewsWithIds.put(2131297607, 12);
        sViewsWithIds.put(2131297647, 13);
        sViewsWithIds.put(2131297653, 14);
        sViewsWithIds.put(2131297055, 15);
        sViewsWithIds.put(2131297707, 16);
        sViewsWithIds.put(2131297625, 17);
        sViewsWithIds.put(2131297609, 18);
        sViewsWithIds.put(2131297649, 19);
        sViewsWithIds.put(2131297655, 20);
        sViewsWithIds.put(2131297053, 21);
        sViewsWithIds.put(2131297706, 22);
        sViewsWithIds.put(2131297624, 23);
        sViewsWithIds.put(2131297608, 24);
        sViewsWithIds.put(2131297648, 25);
        sViewsWithIds.put(2131297654, 26);
        sViewsWithIds.put(2131297374, 27);
        sViewsWithIds.put(2131297639, 28);
        sViewsWithIds.put(2131297117, 29);
        sViewsWithIds.put(2131297109, 30);
        sViewsWithIds.put(2131297118, 31);
        sViewsWithIds.put(2131297087, 32);
        sViewsWithIds.put(2131297105, 33);
        sViewsWithIds.put(2131297108, 34);
        sViewsWithIds.put(2131297113, 35);
        sViewsWithIds.put(2131297084, 36);
        sViewsWithIds.put(2131297621, 37);
        sViewsWithIds.put(2131297270, 38);
        sViewsWithIds.put(2131296857, 39);
        sViewsWithIds.put(2131297339, 40);
        sViewsWithIds.put(2131297059, 41);
        sViewsWithIds.put(2131297301, 42);
        sViewsWithIds.put(2131297002, 43);
        sViewsWithIds.put(2131297028, 44);
        sViewsWithIds.put(2131297282, 45);
        sViewsWithIds.put(2131297001, 46);
        sViewsWithIds.put(2131296913, 47);
        sViewsWithIds.put(2131297057, 48);
        sViewsWithIds.put(2131297605, 49);
    }
    /**
     * The root of the inflated tree, taken from slot 0. mapBindings places the root there without
     * any entry in sViewsWithIds.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as dirty even before the constructor's
     * invalidateAll narrows it to the single bit this layout uses.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings scans root's tree for the ids in sViewsWithIds and returns a 50-element array. A
     * slot whose id is not found stays null, so the parent receives null for that view. No include
     * layouts are mapped, hence the null argument.
     */
    public ActivityVip2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, null, sViewsWithIds));
    }
    /**
     * Each b[i] is cast to the type the parent constructor expects at that position, and every
     * slot from 1 to 49 is passed exactly once. For example, backLayout comes from b[39] and
     * backgroundImgTwo from b[1].
     */
    private ActivityVip2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] b) {
        super(bindingComponent, root, 0, (FrameLayout) b[39],
                (ImageView) b[47],
                (ImageView) b[1],
                (BLImageView) b[5],
                (BLImageView) b[6],
                (BLImageView) b[7],
                (BLImageView) b[8],
                (BLImageView) b[46],
                (BLImageView) b[43],
                (ImageView) b[44],
                (BLLinearLayout) b[21],
                (BLLinearLayout) b[15],
                (LinearLayout) b[48],
                (LinearLayout) b[41],
                (BLLinearLayout) b[9],
                (BLConstraintLayout) b[3],
                (LinearLayout) b[36],
                (LinearLayout) b[32],
                (LinearLayout) b[33],
                (LinearLayout) b[34],
                (LinearLayout) b[30],
                (LinearLayout) b[35],
                (LinearLayout) b[29],
                (LinearLayout) b[31],
                (RecyclerView) b[38],
                (LinearLayout) b[45],
                (LinearLayout) b[42],
                (VerticalScrollTextView) b[40],
                (Space) b[27],
                (TextView) b[4],
                (BLTextView) b[49],
                (TextView) b[12],
                (TextView) b[24],
                (TextView) b[18],
                (TextView) b[37],
                (TextView) b[11],
                (TextView) b[23],
                (TextView) b[17],
                (TextView) b[28],
                (TextView) b[13],
                (TextView) b[25],
                (TextView) b[19],
                (BLTextView) b[14],
                (BLTextView) b[26],
                (BLTextView) b[20],
                (TextView) b[2],
                (TextView) b[10],
                (TextView) b[22],
                (TextView) b[16]
        );
        this.rootLayout = (RelativeLayout) b[0];
        // Clears the tag that mapBindings read to recognise the root, before setRootTag below
        // attaches this binding to the same view.
        this.rootLayout.setTag(null);
        // Stores this binding on the root so DataBindingUtil can return it for that view later.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings returns true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Reads and writes of mDirtyFlags all take the instance lock, so invalidateAll,
        // hasPendingBindings and executeBindings see a consistent value across threads.
        synchronized(this) {
                // 0x1L is the only flag bit, since no variable has a bit of its own.
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule executeBindings for a later frame instead of running it
        // inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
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

    /**
     * The local field count is 0, so no observable is registered and no change can arrive.
     * Returning false tells the framework nothing needs rebinding.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * This layout binds no expressions, so a rebind only clears the dirty flags, after which
     * hasPendingBindings returns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
