/*
 * Abstract holder for three views, an ImageView, a TextView and a NiceVideoPlayer, which
 * ActivityVideoBindingImpl looks up and passes in. It forwards the component, root and field count
 * to ViewDataBinding and keeps the views in final fields.
 */
package com.zenlano.wordtools.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.xiao.nicevideoplayer.NiceVideoPlayer;

public abstract class ActivityVideoBinding extends ViewDataBinding {

    public ActivityVideoBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView homeButton
        , TextView titleText
        , NiceVideoPlayer videoPlayer
        ) {
        super(bindingComponent, root, localFieldCount);
        // The homeButton parameter is stored under the name backButton.
        this.backButton = homeButton;
        this.titleText = titleText;
        this.videoPlayer = videoPlayer;
    }
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final NiceVideoPlayer videoPlayer;
}
