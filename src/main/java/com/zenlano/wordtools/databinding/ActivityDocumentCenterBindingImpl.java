package com.zenlano.wordtools.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlano.wordtools.R;

/**
 * Binding for activity_document_center, a layout with no variables. It resolves its views by id
 * and tracks whether a rebind is pending.
 */
public class ActivityDocumentCenterBindingImpl extends ActivityDocumentCenterBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; each id below fills the slot it maps to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backImage, 1);
        sViewsWithIds.put(R.id.shareImage, 2);
        sViewsWithIds.put(R.id.scrollContainer, 3);
        sViewsWithIds.put(R.id.detailText, 4);
        sViewsWithIds.put(R.id.noteText, 5);
        sViewsWithIds.put(R.id.infoText, 6);
        sViewsWithIds.put(R.id.linearBody, 7);
        sViewsWithIds.put(R.id.blDividerView, 8);
        sViewsWithIds.put(R.id.contentLayout, 9);
        sViewsWithIds.put(R.id.blButton, 10);
        sViewsWithIds.put(R.id.blInfoText, 11);
        sViewsWithIds.put(R.id.blHeader, 12);
        sViewsWithIds.put(R.id.listView, 13);
        sViewsWithIds.put(R.id.captionText, 14);
        sViewsWithIds.put(R.id.downBtn, 15);
        sViewsWithIds.put(R.id.printBtn, 16);
        sViewsWithIds.put(R.id.editBtn, 17);
        sViewsWithIds.put(R.id.zoomImage, 18);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActivityDocumentCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root plus 18 bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private ActivityDocumentCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (NestedScrollView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[7]
            , (View) bindings[8]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (ImageView) bindings[18]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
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
