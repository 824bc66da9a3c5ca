package com.zenlano.wordtools.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

/**
 * Views of one local-import tab (ImportFragment): the file list in a pull-to-refresh, the empty
 * view, the permission tip and the confirm button.
 */
public abstract class FragmentImportBinding extends ViewDataBinding {
    @NonNull
    public final BLConstraintLayout permissionTip;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final BLTextView confirmButton;

    public FragmentImportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BLConstraintLayout permissionTip, SwipeRefreshLayout refreshLayout, LinearLayout contentLayout,
            RecyclerView recyclerView, LinearLayout emptyView, BLTextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.permissionTip = permissionTip;
        this.refreshLayout = refreshLayout;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.confirmButton = confirmButton;
    }
}
