/*
 * Exposes the views of a feedback screen as public final fields: a BLEditText feedback input, a
 * contact input, an image, a label and a BLTextView submit button. The constructor forwards the
 * binding component, root and field count to ViewDataBinding, then stores five of its view
 * arguments under the fields of the same name.
 */
package com.zenlano.wordtools.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final BLEditText feedbackInput;

  @NonNull
  public final EditText contactInput;

  @NonNull
  public final ImageView feedbackImage;

  @NonNull
  public final TextView feedbackLabel;

  @NonNull
  public final BLTextView submitButton;

  public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLEditText feedbackInput, EditText contactInput, ImageView feedbackImage,
      TextView feedbackLabel, BLTextView submitButton, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackInput = feedbackInput;
    this.contactInput = contactInput;
    this.feedbackImage = feedbackImage;
    this.feedbackLabel = feedbackLabel;
    this.submitButton = submitButton;
  }
}
