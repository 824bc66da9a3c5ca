/*
 * Abstract data-binding holder for the test activity layout, exposing its X5WebView as a final
 * field set once by the constructor.
 */
package com.zenlano.wordtools.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zenlano.wordtools.x5.X5WebView;

public abstract class ActivityTestBinding extends ViewDataBinding {
    @NonNull
    public final X5WebView webView;

    public ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount, X5WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
}
