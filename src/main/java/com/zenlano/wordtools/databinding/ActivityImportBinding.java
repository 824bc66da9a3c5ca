/*
 * Declares the typed fields for an import screen: a back image, confirm and search buttons, footer
 * and list layouts, a RecyclerView and two text views. A subclass looks up seventeen views by id
 * and passes them in a fixed parameter order. Only eight of those views are kept as final fields,
 * and these are the only ones reachable through this type.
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

import com.noober.background.view.BLImageView;

public abstract class ActivityImportBinding extends ViewDataBinding {

    public ActivityImportBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView backImage
        , BLImageView cancelButton
        , BLImageView confirmButton
        , BLImageView searchButton
        , RelativeLayout layout
        , LinearLayout flowLayout
        , LinearLayout footerLayout
        , LinearLayout listLayout
        , RecyclerView recyclerView
        , RelativeLayout searchLayout
        , RelativeLayout selectLayout
        , RelativeLayout titleLayout
        , TextView searchEnglishText
        , TextView searchText
        , TextView selectText
        , TextView selectTextView
        , TextView titleText
    ) {
        // The super call runs first, and the eight fields are assigned after it, so the parent
        // constructor cannot read them.
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.confirmButton = confirmButton;
        this.searchButton = searchButton;
        this.footerLayout = footerLayout;
        this.listLayout = listLayout;
        this.recyclerView = recyclerView;
        this.selectText = selectText;
        this.titleText = titleText;
    }
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final BLImageView confirmButton;
    @NonNull
    public final BLImageView searchButton;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final LinearLayout listLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView selectText;
    @NonNull
    public final TextView titleText;
}
