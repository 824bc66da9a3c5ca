/*
 * Declares the typed fields for a detail screen with a picture, a RecyclerView, a title text, a
 * view button and a subheading text. A subclass passes in eight views it found by id. Five of them
 * are kept as final fields for callers to reach directly.
 */
package com.zenlano.wordtools.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;

public abstract class ActivityMaterialDetailsBinding extends ViewDataBinding {

    public ActivityMaterialDetailsBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView backImage
        , ImageView moreImage
        , ImageView pictureImage
        , RecyclerView recyclerView
        , TextView tTitleText
        , BLTextView viewButton
        , TextView viewSubheadingText
        , View view
    ) {
        // The fields are assigned only after the super call returns.
        super(bindingComponent, root, localFieldCount);
        this.pictureImage = pictureImage;
        this.recyclerView = recyclerView;
        this.tTitleText = tTitleText;
        this.viewButton = viewButton;
        this.viewSubheadingText = viewSubheadingText;
    }
    @NonNull
    public final ImageView pictureImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tTitleText;
    @NonNull
    public final BLTextView viewButton;
    @NonNull
    public final TextView viewSubheadingText;
}
