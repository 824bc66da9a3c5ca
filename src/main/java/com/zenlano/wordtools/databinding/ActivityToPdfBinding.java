/*
 * Abstract base that ActivityToPdfBindingImpl calls with four views after looking them up; it
 * forwards the component, root view and observed-field count to ViewDataBinding.
 */
package com.zenlano.wordtools.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityToPdfBinding extends ViewDataBinding {

    public ActivityToPdfBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView homeButton
        , RelativeLayout layout
        , RecyclerView rvImg
        , TextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
