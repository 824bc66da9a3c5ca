/*
 * Base binding type for the main screen. It takes a container, a navigation bar layout and six
 * items, each made of a layout, an image and a text. Only the root and field count are passed on
 * to ViewDataBinding, and this type declares no view fields of its own.
 */
package com.zenlano.wordtools.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLImageView;

public abstract class ActivityMainBinding extends ViewDataBinding {

    public ActivityMainBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout container
        , LinearLayout homeItem
        , LinearLayout learnWordsItem
        , LinearLayout myItem
        , LinearLayout practiceItem
        , LinearLayout testItem
        , LinearLayout vipItem
        , BLImageView homeImage
        , BLImageView learnWordImage
        , BLImageView myImage
        , BLImageView practiceImage
        , BLImageView testImage
        , BLImageView vipImage
        , LinearLayout gavigationBarRela
        , TextView homeText
        , TextView learnWordText
        , TextView myText
        , TextView practiceText
        , TextView testText
        , TextView vipText
    ) {
        // Nothing beyond the root and localFieldCount is handed to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
    }
}
