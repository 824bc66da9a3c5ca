package com.zenlano.wordtools.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.Banner;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Exposes the AI writing home: the search bar with its hot word, the VIP badge, and under
 * pull-to-refresh the banner, the category tabs and their pager.
 */
public abstract class FragmentBAiCreateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageFilterView imageFilterView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  public FragmentBAiCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, TextView textView, ImageFilterView imageFilterView,
      SwipeRefreshLayout swipeRefresh, CoordinatorLayout coordinatorLayout, Banner banner,
      MagicIndicator magicIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.textView = textView;
    this.imageFilterView = imageFilterView;
    this.swipeRefresh = swipeRefresh;
    this.coordinatorLayout = coordinatorLayout;
    this.banner = banner;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }
}
