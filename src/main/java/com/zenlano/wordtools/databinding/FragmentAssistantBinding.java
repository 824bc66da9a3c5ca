package com.zenlano.wordtools.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;

/**
 * Abstract binding for the Assistant fragment layout. It keeps eleven views as public fields, and
 * the root is a SwipeRefreshLayout.
 */
public abstract class FragmentAssistantBinding extends ViewDataBinding {

    @NonNull
    public final BLConstraintLayout bannerContainer;
    @NonNull
    public final BLEditText etSearch;
    @NonNull
    public final ImageFilterView firstIcon;
    @NonNull
    public final ImageFilterView ivBanner;
    @NonNull
    public final ImageFilterView secondIcon;
    @NonNull
    public final RecyclerView rvHistory;
    @NonNull
    public final RecyclerView rvPopular;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final TextView tvTitle;

    /**
     * The order must match the casts in FragmentAssistantBindingImpl. Runs of same-typed
     * parameters, such as the three ImageFilterViews and the six TextViews, compile in any order.
     */
    public FragmentAssistantBinding(Object _bindingComponent, View _root,
                                      int _localFieldCount, BLConstraintLayout bannerContainer,
                                       ConstraintLayout connectLayout, ConstraintLayout emptyLayout,
                                       BLEditText editText, ImageFilterView filterView,
                                       ImageFilterView filterView2, ImageFilterView filterView3,
                                       RecyclerView rvHistory, RecyclerView rvPopular, SwipeRefreshLayout layout,
                                       TextView textOne, TextView textSix, TextView textThree,
                                       TextView textTwo, TextView tvBanner, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
        // Field names differ from parameter names. etSearch takes editText, and firstIcon,
        // ivBanner and secondIcon take filterView, filterView2 and filterView3, so the Impl's
        // slots 14, 3, 4 and 15 decide what each field holds.
        this.etSearch = editText;
        this.firstIcon = filterView;
        this.ivBanner = filterView2;
        this.secondIcon = filterView3;
        this.rvHistory = rvHistory;
        this.rvPopular = rvPopular;
        // layout is slot 0, the root, whose tag the subclass clears.
        this.swipeRefreshLayout = layout;
        this.textOne = textOne;
        this.textThree = textThree;
        this.tvTitle = tvTitle;
    }
}
