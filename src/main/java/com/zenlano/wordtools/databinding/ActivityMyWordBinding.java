/*
 * Declares the typed fields for a word list screen: a back image, a clear button, a RecyclerView
 * inside a SwipeRefreshLayout container, a title and a word count text. A subclass looks these
 * views up by id and passes them through this constructor. The stored fields are final, so they
 * keep pointing at the same views for the life of the binding.
 */
package com.zenlano.wordtools.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.noober.background.view.BLImageView;

public abstract class ActivityMyWordBinding extends ViewDataBinding {

    public ActivityMyWordBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView backImage
        , BLImageView clearButton
        , RelativeLayout layout
        , LinearLayout linearLayout
        , RecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
        , TextView titleText
        , TextView wordNumberTextView
    ) {
        // Seven of the eight views are stored. layout is not reachable through this class.
        super(bindingComponent, root, localFieldCount);
        // These assignments run only after ViewDataBinding's constructor has returned, so that
        // constructor never sees the fields set.
        this.backImage = backImage;
        this.clearButton = clearButton;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.wordNumberTextView = wordNumberTextView;
    }
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final BLImageView clearButton;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The SwipeRefreshLayout is exposed so callers can attach a refresh listener or change its
     * refreshing state.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView wordNumberTextView;
}
