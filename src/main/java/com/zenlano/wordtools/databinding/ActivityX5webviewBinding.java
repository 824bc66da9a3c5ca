/*
 * Abstract binding for the web-view screen that exposes its header controls, progress bar, root
 * layout and X5WebView as final fields set once in the constructor.
 */
package com.zenlano.wordtools.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenlano.wordtools.x5.X5WebView;

public abstract class ActivityX5webviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView helpButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final X5WebView webView;

    /**
     * The RelativeLayout argument is accepted but stored in no field, so it cannot be reached
     * through this binding.
     */
    public ActivityX5webviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, RelativeLayout layout, ConstraintLayout rootLayout, ProgressBar progressBar, TextView helpButton, TextView titleView, X5WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.helpButton = helpButton;
        this.titleView = titleView;
        this.webView = webView;
    }
}
