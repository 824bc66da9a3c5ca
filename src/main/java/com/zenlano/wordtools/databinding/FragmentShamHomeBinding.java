package com.zenlano.wordtools.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLLinearLayout;

public abstract class FragmentShamHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final BLLinearLayout firstPanel;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final BLLinearLayout secondPanel;

  @NonNull
  public final BLLinearLayout thirdPanel;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  public FragmentShamHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, ImageView shamImageTwo, ImageView shamImageThree,
      ImageView shamImageFour, BLLinearLayout firstPanel, RecyclerView listView,
      BLLinearLayout secondPanel, BLLinearLayout thirdPanel, RecyclerView shamList,
      TextView firstLabel, TextView secondLabel, TextView shamTextThree, TextView shamTextFour,
      TextView shamTextFive, TextView shamTextSix, TextView shamTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.firstPanel = firstPanel;
    this.listView = listView;
    this.secondPanel = secondPanel;
    this.thirdPanel = thirdPanel;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }
}
