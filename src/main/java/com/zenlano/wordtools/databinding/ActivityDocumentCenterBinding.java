package com.zenlano.wordtools.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes the template detail screen: back and share buttons, the scrolling detail with name,
 * page count, heat and page images, the unlock area, the related-templates header and list,
 * the bottom actions (copy, save, print, edit) and the zoomed preview.
 */
public abstract class ActivityDocumentCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final LinearLayout linearBody;

  @NonNull
  public final View blDividerView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView blButton;

  @NonNull
  public final TextView blInfoText;

  @NonNull
  public final TextView blHeader;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView blDetailText;

  @NonNull
  public final ImageView zoomImage;

  public ActivityDocumentCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, ImageView shareImage, NestedScrollView scrollContainer,
      TextView detailText, TextView noteText, TextView infoText, LinearLayout linearBody,
      View blDividerView, LinearLayout contentLayout, TextView blButton, TextView blInfoText,
      TextView blHeader, RecyclerView listView, TextView captionText, TextView footerText,
      TextView subtitleText, TextView blDetailText, ImageView zoomImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.shareImage = shareImage;
    this.scrollContainer = scrollContainer;
    this.detailText = detailText;
    this.noteText = noteText;
    this.infoText = infoText;
    this.linearBody = linearBody;
    this.blDividerView = blDividerView;
    this.contentLayout = contentLayout;
    this.blButton = blButton;
    this.blInfoText = blInfoText;
    this.blHeader = blHeader;
    this.listView = listView;
    this.captionText = captionText;
    this.footerText = footerText;
    this.subtitleText = subtitleText;
    this.blDetailText = blDetailText;
    this.zoomImage = zoomImage;
  }
}
