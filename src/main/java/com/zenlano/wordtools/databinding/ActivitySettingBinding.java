package com.zenlano.wordtools.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the settings screen: back button, the rows for about us, feedback, user agreement,
 * privacy policy and account deletion, and the logout button.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView aboutUsText;

  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView deleteAccountText;

  @NonNull
  public final TextView logoutButton;

  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, TextView aboutUsText, TextView feedbackText, TextView agreementText,
      TextView privacyText, TextView deleteAccountText, TextView logoutButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.aboutUsText = aboutUsText;
    this.feedbackText = feedbackText;
    this.agreementText = agreementText;
    this.privacyText = privacyText;
    this.deleteAccountText = deleteAccountText;
    this.logoutButton = logoutButton;
  }
}
