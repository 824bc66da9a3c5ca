/*
 * Holds final references to one page's views: an app bar, two LinkageEditViews, images, styled
 * containers, a tab indicator, two RecyclerViews, a SwipeRefreshLayout, text views and a
 * ViewPager. Besides the fields named for each view, it keeps a second set of aliases that point
 * at the same objects, so code written against either naming reads identical views. The
 * constructor fills both sets, primary fields first and aliases last, and nothing else writes
 * them.
 */
package com.zenlano.wordtools.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.zenlano.wordtools.widget.LinkageEditView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinkageEditView firstSearchView;

  @NonNull
  public final LinkageEditView secondSearchView;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final BLLinearLayout blLinearLayout;

  @NonNull
  public final BLConstraintLayout blBottomLayout;

  @NonNull
  public final BLConstraintLayout blMiddleLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout tabLinearLayout;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final BLTextView blTextOne;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final BLTextView blTextTwo;

  @NonNull
  public final BLTextView blTextThree;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final BLTextView blTextFour;

  @NonNull
  public final View dividerView;

  // The same views under the names HomeFragment (another version) reads them by.
  public final LinkageEditView etContent;
  public final LinkageEditView etModeContent;
  public final SwipeRefreshLayout swipeRefresh;
  public final MagicIndicator magicIndicator;
  public final RecyclerView rvFiles;
  /**
   * fileListLayout and rvFiles both alias firstRecyclerView, so anything done through either name
   * affects the same list.
   */
  public final RecyclerView fileListLayout;
  public final RecyclerView produceRecyclerView;
  public final ConstraintLayout llCategory;
  public final BLConstraintLayout llInput;
  public final TextView viewTip;
  public final BLTextView tvCreate;
  public final TextView tvModeTip;
  public final TextView tvModelName;
  public final ImageView clickVip;
  public final ImageView clickDesktop;
  public final ImageView clickDesktopVip;
  public final BLTextView clickClear;
  public final BLTextView clickContentMode;
  public final BLTextView clickCreate;
  public final BLLinearLayout clickLocalFile;
  /**
   * clickTemplate aliases topLayout and llCategory aliases contentLayout. Both are
   * ConstraintLayouts, so only these assignments tell them apart.
   */
  public final ConstraintLayout clickTemplate;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments are positional and include several same-typed runs (ImageView, ConstraintLayout,
   * RecyclerView, TextView, BLTextView). A swap within a run compiles but binds the wrong view,
   * and the wrong alias along with it.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView imageView1, CollapsingToolbarLayout collapsingToolbarLayout,
      CoordinatorLayout coordinatorLayout, LinkageEditView firstSearchView,
      LinkageEditView secondSearchView, ImageView imageOne, ImageView imageView2,
      ImageView imageView3, ImageView imageTwo, ImageView imageThree, ImageView imageFour,
      ImageView imageFive, ConstraintLayout constraintLayout, ConstraintLayout topLayout,
      BLLinearLayout blLinearLayout, BLConstraintLayout blBottomLayout,
      BLConstraintLayout blMiddleLayout, ConstraintLayout contentLayout, LinearLayout tabLinearLayout,
      MagicIndicator tabIndicator, RecyclerView firstRecyclerView, RecyclerView secondRecyclerView,
      Space space, SwipeRefreshLayout refreshLayout, TextView textView1, BLTextView blTextOne,
      TextView textOne, TextView textTwo, BLTextView blTextTwo, BLTextView blTextThree,
      TextView textView2, TextView textThree, TextView textFour, BLTextView blTextView,
      TextView textFive, TextView textSix, BLTextView blTextFour, View dividerView,
      ViewPager viewPager) {
    // ViewDataBinding's constructor has to run first with the component, the root view and the
    // local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.firstSearchView = firstSearchView;
    this.secondSearchView = secondSearchView;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.topLayout = topLayout;
    this.blLinearLayout = blLinearLayout;
    this.blBottomLayout = blBottomLayout;
    this.blMiddleLayout = blMiddleLayout;
    this.contentLayout = contentLayout;
    this.tabLinearLayout = tabLinearLayout;
    this.tabIndicator = tabIndicator;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.refreshLayout = refreshLayout;
    this.blTextOne = blTextOne;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.blTextTwo = blTextTwo;
    this.blTextThree = blTextThree;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.blTextFour = blTextFour;
    this.dividerView = dividerView;
    // viewPager is taken from the last argument, after dividerView.
    this.viewPager = viewPager;
    // Each alias is assigned from the same parameter as a primary field, so both names hold one
    // object. For example, etContent and firstSearchView are the same LinkageEditView, and
    // etModeContent equals secondSearchView.
    this.etContent = firstSearchView;
    this.etModeContent = secondSearchView;
    this.swipeRefresh = refreshLayout;
    this.magicIndicator = tabIndicator;
    this.rvFiles = firstRecyclerView;
    this.fileListLayout = firstRecyclerView;
    this.produceRecyclerView = secondRecyclerView;
    this.llCategory = contentLayout;
    this.llInput = blBottomLayout;
    // viewTip reads textThree, tvModeTip reads textOne, and tvModelName reads textTwo; textFour to
    // textSix have no alias.
    this.viewTip = textThree;
    this.tvCreate = blTextOne;
    this.tvModeTip = textOne;
    this.tvModelName = textTwo;
    // clickVip, clickDesktop and clickDesktopVip map to imageOne, imageTwo and imageFour;
    // imageThree and imageFive have no alias.
    this.clickVip = imageOne;
    this.clickDesktop = imageTwo;
    this.clickDesktopVip = imageFour;
    // clickClear, clickContentMode and clickCreate take blTextTwo, blTextThree and blTextFour.
    // With tvCreate taking blTextOne, each of the four BLTextView fields has exactly one alias.
    this.clickClear = blTextTwo;
    this.clickContentMode = blTextThree;
    this.clickCreate = blTextFour;
    this.clickLocalFile = blLinearLayout;
    this.clickTemplate = topLayout;
  }
}
