/*
 * Defines the fields a fragment uses to reach views of its layout. The constructor fills them once
 * from arguments that FragmentAssistantBindingImpl supplies in a fixed order, and every field is
 * final. Which view ends up in which field is settled by the Impl's slot indexes together with the
 * assignments here.
 */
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
 * Abstract binding for the Assistant fragment layout. It keeps twelve views as public fields, and
 * the root is a SwipeRefreshLayout.
 */
public abstract class FragmentAssistantBinding extends ViewDataBinding {

    @NonNull
    public final BLConstraintLayout layoutNewChat;
    @NonNull
    public final ConstraintLayout inputLayout;
    @NonNull
    public final BLEditText etAsk;
    @NonNull
    public final ImageFilterView btnHistory;
    @NonNull
    public final ImageFilterView btnNewChat;
    @NonNull
    public final ImageFilterView btnSend;
    @NonNull
    public final RecyclerView rvDialogue;
    @NonNull
    public final RecyclerView rvTemplate;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView btnRefresh;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters traced to their slots in the Impl: bannerContainer b[6] becomes layoutNewChat,
     * connectLayout b[13] becomes inputLayout, rvHistory b[12] becomes rvDialogue, rvPopular b[11]
     * becomes rvTemplate, and layout b[0] becomes refreshLayout, the root.
     */
    public FragmentAssistantBinding(Object _bindingComponent, View _root,
                                      int _localFieldCount, BLConstraintLayout bannerContainer,
                                       ConstraintLayout connectLayout, ConstraintLayout emptyLayout,
                                       BLEditText editText, ImageFilterView filterView,
                                       ImageFilterView filterView2, ImageFilterView filterView3,
                                       RecyclerView rvHistory, RecyclerView rvPopular, SwipeRefreshLayout layout,
                                       TextView textOne, TextView textSix, TextView textThree,
                                       TextView textTwo, TextView tvBanner, TextView tvTitle) {
        // The superclass constructor runs first, as Java requires, and the fields are assigned
        // after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNewChat = bannerContainer;
        this.inputLayout = connectLayout;
        // Field names differ from parameter names (the parameters keep another version's names),
        // so the Impl's slots decide what each field holds: etAsk 14, btnHistory 3, btnNewChat 4,
        // btnSend 15, tvSubTitle 5.
        this.etAsk = editText;
        this.btnHistory = filterView;
        this.btnNewChat = filterView2;
        this.btnSend = filterView3;
        this.rvDialogue = rvHistory;
        this.rvTemplate = rvPopular;
        this.refreshLayout = layout;
        this.btnRefresh = textOne;
        this.tvSubTitle = tvBanner;
        // tvTitle is the one argument whose name matches its field, and it comes from slot 2.
        this.tvTitle = tvTitle;
    }
}
