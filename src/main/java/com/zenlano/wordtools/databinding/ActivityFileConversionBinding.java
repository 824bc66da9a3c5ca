package com.zenlano.wordtools.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

/**
 * Exposes the file conversion screen: title bar, icon, name, feature text with its five
 * lines (the fifth with its dot), VIP hint, convert and history buttons and the permission
 * tip. The first four dots and the permission tip text are accepted but not kept.
 */
public abstract class ActivityFileConversionBinding extends ViewDataBinding {
  @NonNull
  public final BLConstraintLayout permissionTip;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final BLImageView ivDot5;

  @NonNull
  public final ImageFilterView ivIcon;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvDesc4;

  @NonNull
  public final TextView tvDesc5;

  @NonNull
  public final TextView tvFeatureTitle;

  @NonNull
  public final BLTextView tvHistory;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final BLTextView tvToConvert;

  @NonNull
  public final TextView tvVipTip;

  public ActivityFileConversionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLConstraintLayout permissionTip, LayoutTitleBinding layoutTitle, BLImageView ivDot1,
      BLImageView ivDot2, BLImageView ivDot3, BLImageView ivDot4, BLImageView ivDot5,
      ImageFilterView ivIcon, TextView tvDesc1, TextView tvDesc2, TextView tvDesc3,
      TextView tvDesc4, TextView tvDesc5, TextView tvFeatureTitle, BLTextView tvHistory,
      TextView tvName, TextView tvPermissionTip, BLTextView tvToConvert, TextView tvVipTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.permissionTip = permissionTip;
    this.layoutTitle = layoutTitle;
    setContainedBinding(this.layoutTitle);
    this.ivDot5 = ivDot5;
    this.ivIcon = ivIcon;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvDesc4 = tvDesc4;
    this.tvDesc5 = tvDesc5;
    this.tvFeatureTitle = tvFeatureTitle;
    this.tvHistory = tvHistory;
    this.tvName = tvName;
    this.tvToConvert = tvToConvert;
    this.tvVipTip = tvVipTip;
  }
}
