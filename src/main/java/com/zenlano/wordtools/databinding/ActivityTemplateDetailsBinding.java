/*
 * Holds typed references to the views of one inflated layout, so callers reach them through fields
 * instead of lookups. ActivityTemplateDetailsBindingImpl finds the views and passes them to this
 * constructor. The constructor forwards the component, root and observed-field count to
 * ViewDataBinding, then stores each view. Many views are stored under two fields, such as
 * backButton and btnBack, which therefore refer to the same instance. Every field is final, so
 * neither name can be pointed at a different view later.
 */
package com.zenlano.wordtools.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public abstract class ActivityTemplateDetailsBinding extends ViewDataBinding {

    /**
     * Parameters are positional, and the subclass must pass each view in exactly this order.
     * Several neighbours share a type (three ImageViews, two ConstraintLayouts, many TextViews),
     * so a swapped pair still compiles but wires the wrong view to the field.
     */
    public ActivityTemplateDetailsBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView image
        , ImageView backButton
        , ImageView shareButton
        , RelativeLayout layout
        , BLLinearLayout bottomLayout
        , ConstraintLayout topLayout
        , ConstraintLayout contentLayout
        , NestedScrollView scrollView
        , RecyclerView recyclerView
        , Space space
        , TextView label
        , BLTextView titleText
        , BLTextView subtitleText
        , BLTextView actionText
        , TextView dateText
        , TextView sizeText
        , BLTextView pageText
        , TextView authorText
        , BLTextView tagText
        , TextView summaryText
        , TextView caption
        , TextView heading
        , BLView divider
        ) {
        // Java requires this call first. The view fields are assigned only afterwards, so the
        // parent constructor cannot see them.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.bottomLayout = bottomLayout;
        this.topLayout = topLayout;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.dateText = dateText;
        this.sizeText = sizeText;
        this.pageText = pageText;
        this.authorText = authorText;
        this.tagText = tagText;
        this.summaryText = summaryText;
        this.divider = divider;
        // From here each view gets its second name. Image, layout, space and label are kept only
        // under these names. Fields scrollView, dateText, sizeText, authorText and divider exist
        // only under their first name.
        this.btnBack = backButton;
        this.ivCover = image;
        this.btnSave = shareButton;
        this.layoutLockMask = layout;
        this.layoutUnlocked = bottomLayout;
        this.layoutLocked = topLayout;
        this.layoutRelated = contentLayout;
        this.rvRelatedTemplates = recyclerView;
        this.layoutEmpty = space;
        this.tvPageIndex = label;
        this.tvTemplateName = titleText;
        this.tvUnlockTip = subtitleText;
        this.btnUnlock = actionText;
        this.tvPageCount = pageText;
        this.btnView = tagText;
        this.btnWatchAd = summaryText;
    }
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final BLLinearLayout bottomLayout;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final BLTextView titleText;
    @NonNull
    public final BLTextView subtitleText;
    @NonNull
    public final BLTextView actionText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final BLTextView pageText;
    @NonNull
    public final TextView authorText;
    @NonNull
    public final BLTextView tagText;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final BLView divider;

    // The same views under the names TemplateDetailsActivity (another version) reads them by.
    public final ImageView btnBack;
    /**
     * Only field that keeps the image parameter.
     */
    public final ImageView ivCover;
    public final ImageView btnSave;
    /**
     * Only field that keeps the layout parameter.
     */
    public final RelativeLayout layoutLockMask;
    public final BLLinearLayout layoutUnlocked;
    public final ConstraintLayout layoutLocked;
    public final ConstraintLayout layoutRelated;
    public final RecyclerView rvRelatedTemplates;
    /**
     * Only field that keeps the space parameter, typed as Space.
     */
    public final Space layoutEmpty;
    /**
     * Only field that keeps the label parameter.
     */
    public final TextView tvPageIndex;
    public final BLTextView tvTemplateName;
    public final BLTextView tvUnlockTip;
    /**
     * Same BLTextView instance as actionText.
     */
    public final BLTextView btnUnlock;
    public final BLTextView tvPageCount;
    public final BLTextView btnView;
    /**
     * Same view as summaryText, declared as TextView to match that parameter's type.
     */
    public final TextView btnWatchAd;
}
