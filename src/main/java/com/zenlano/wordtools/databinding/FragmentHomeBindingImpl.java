package com.zenlano.wordtools.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.widget.LinkageEditView;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for fragment_home, a layout with no variables. It resolves its views by id
 * and tracks whether a rebind is pending.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; each id below fills the slot it maps to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.imageView1, 2);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 3);
        sViewsWithIds.put(R.id.coordinatorLayout, 4);
        sViewsWithIds.put(R.id.firstSearchView, 5);
        sViewsWithIds.put(R.id.secondSearchView, 6);
        sViewsWithIds.put(R.id.imageOne, 7);
        sViewsWithIds.put(R.id.imageView2, 8);
        sViewsWithIds.put(R.id.imageView3, 9);
        sViewsWithIds.put(R.id.imageTwo, 10);
        sViewsWithIds.put(R.id.imageThree, 11);
        sViewsWithIds.put(R.id.imageFour, 12);
        sViewsWithIds.put(R.id.imageFive, 13);
        sViewsWithIds.put(R.id.constraintLayout, 14);
        sViewsWithIds.put(R.id.topLayout, 15);
        sViewsWithIds.put(R.id.blLinearLayout, 16);
        sViewsWithIds.put(R.id.blBottomLayout, 17);
        sViewsWithIds.put(R.id.blMiddleLayout, 18);
        sViewsWithIds.put(R.id.contentLayout, 19);
        sViewsWithIds.put(R.id.tabLinearLayout, 20);
        sViewsWithIds.put(R.id.tabIndicator, 21);
        sViewsWithIds.put(R.id.firstRecyclerView, 22);
        sViewsWithIds.put(R.id.secondRecyclerView, 23);
        sViewsWithIds.put(R.id.space, 24);
        sViewsWithIds.put(R.id.refreshLayout, 25);
        sViewsWithIds.put(R.id.textView1, 26);
        sViewsWithIds.put(R.id.blTextOne, 27);
        sViewsWithIds.put(R.id.textOne, 28);
        sViewsWithIds.put(R.id.textTwo, 29);
        sViewsWithIds.put(R.id.blTextTwo, 30);
        sViewsWithIds.put(R.id.blTextThree, 31);
        sViewsWithIds.put(R.id.textView2, 32);
        sViewsWithIds.put(R.id.textThree, 33);
        sViewsWithIds.put(R.id.textFour, 34);
        sViewsWithIds.put(R.id.blTextView, 35);
        sViewsWithIds.put(R.id.textFive, 36);
        sViewsWithIds.put(R.id.textSix, 37);
        sViewsWithIds.put(R.id.blTextFour, 38);
        sViewsWithIds.put(R.id.dividerView, 39);
        sViewsWithIds.put(R.id.viewPager, 40);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 slots: the root plus 40 bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, null, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (ImageView) bindings[2]
            , (CollapsingToolbarLayout) bindings[3]
            , (CoordinatorLayout) bindings[4]
            , (LinkageEditView) bindings[5]
            , (LinkageEditView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[15]
            , (BLLinearLayout) bindings[16]
            , (BLConstraintLayout) bindings[17]
            , (BLConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[19]
            , (LinearLayout) bindings[20]
            , (MagicIndicator) bindings[21]
            , (RecyclerView) bindings[22]
            , (RecyclerView) bindings[23]
            , (Space) bindings[24]
            , (SwipeRefreshLayout) bindings[25]
            , (TextView) bindings[26]
            , (BLTextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (BLTextView) bindings[30]
            , (BLTextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            , (BLTextView) bindings[35]
            , (TextView) bindings[36]
            , (TextView) bindings[37]
            , (BLTextView) bindings[38]
            , (View) bindings[39]
            , (ViewPager) bindings[40]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
