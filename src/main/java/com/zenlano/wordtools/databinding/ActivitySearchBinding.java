package com.zenlano.wordtools.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Exposes the search screen: the search input and cancel button, the history area, the hot
 * searches (label, icon, tag list and the scrolling hot-file list) and the result tabs with
 * their pager.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final LinearLayout historyContainer;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView tagLayout;

  @NonNull
  public final NestedScrollView tabScroll;

  @NonNull
  public final RecyclerView hotList;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, TextView cancelText, LinearLayout historyContainer,
      RecyclerView historyList, TextView emptyText, ImageView backImage, RecyclerView tagLayout,
      NestedScrollView tabScroll, RecyclerView hotList, MagicIndicator magicIndicator,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.cancelText = cancelText;
    this.historyContainer = historyContainer;
    this.historyList = historyList;
    this.emptyText = emptyText;
    this.backImage = backImage;
    this.tagLayout = tagLayout;
    this.tabScroll = tabScroll;
    this.hotList = hotList;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }
}
