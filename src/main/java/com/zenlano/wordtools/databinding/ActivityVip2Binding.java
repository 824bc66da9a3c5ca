/*
 * Declares the abstract binding for its layout, which ActivityVip2BindingImpl extends and feeds
 * with forty-nine views taken from the inflated view tree. The constructor takes every view in a
 * fixed parameter order that the Impl's casts must match position by position. It then hands the
 * binding component, root view and local field count to ViewDataBinding.
 */
package com.zenlano.wordtools.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlano.wordtools.widget.VerticalScrollTextView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public abstract class ActivityVip2Binding extends ViewDataBinding {

    /**
     * This parameter order is the contract with ActivityVip2BindingImpl. If two parameters of
     * different types are reordered here without the same change there, the Impl no longer
     * compiles. If two of the same type are swapped, the wrong view silently lands in that
     * position. The Impl passes 0 as _localFieldCount.
     */
    public ActivityVip2Binding(Object _bindingComponent, View _root,
                                  int _localFieldCount, FrameLayout backLayout, ImageView backgroundImg,
                                  ImageView backgroundImgTwo, BLImageView buyVipBtn, BLImageView icon1,
                                  BLImageView icon2, BLImageView icon3, BLImageView icon4, BLImageView icon5,
                                  ImageView icon8, BLLinearLayout itemLayout,
                                  BLLinearLayout itemLayout2, LinearLayout itemLayout3, LinearLayout itemLayout4,
                                  BLLinearLayout itemLayout5, BLConstraintLayout itemLayout6, LinearLayout layout0,
                                  LinearLayout layout1, LinearLayout layout2, LinearLayout layout3,
                                  LinearLayout layout4, LinearLayout layout5, LinearLayout layout6,
                                  LinearLayout layout7, RecyclerView recyclerView, LinearLayout vipLayout,
                                  LinearLayout vipLayout2, VerticalScrollTextView vipTipLayout, Space space,
                                  TextView text1, BLTextView text10, TextView text2, TextView text3,
                                  TextView text4, TextView text6, TextView text7, TextView text8, TextView text9,
                                  TextView textView, TextView textView10, TextView textView11, TextView textView12,
                                  BLTextView textView3, BLTextView textView4, BLTextView textView5, TextView textView8,
                                  TextView textView9, TextView textView13, TextView textView6) {
        // ViewDataBinding receives only the binding component, root and local field count. It uses
        // the count to size its table of observed fields, which is empty here.
        super(_bindingComponent, _root, _localFieldCount);

    }
}
