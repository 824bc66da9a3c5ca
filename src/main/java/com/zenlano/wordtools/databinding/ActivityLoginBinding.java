/*
 * Declares the typed fields for a login screen: an app picture, a clear button, a login button and
 * two text views. A subclass hands in nine views it found by id, in a fixed parameter order. Five
 * of them are kept as final fields for direct access.
 */
package com.zenlano.wordtools.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    public ActivityLoginBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView appPictureImage
        , ImageView backImage
        , BLImageView clearButton
        , TextView inputNumEditText
        , BLTextView loginButton
        , TextView phomeNumText
        , TextView pwdEditText
        , TextView rightNumText
        , TextView sendVerificationCodeButton
    ) {
        // The five assignments below happen after the super call, so ViewDataBinding's constructor
        // sees them still unset.
        super(bindingComponent, root, localFieldCount);
        this.appPictureImage = appPictureImage;
        this.clearButton = clearButton;
        this.loginButton = loginButton;
        this.phomeNumText = phomeNumText;
        this.rightNumText = rightNumText;
    }
    @NonNull
    public final ImageView appPictureImage;
    @NonNull
    public final BLImageView clearButton;
    @NonNull
    public final BLTextView loginButton;
    @NonNull
    public final TextView phomeNumText;
    @NonNull
    public final TextView rightNumText;
}
