/*
 * Hosts the AI-create screen: a pager of category pages under a tab strip, a pull-to-refresh, and
 * VIP and desktop buttons. initPresenter registers the fragment with EventBus and opens the
 * default MMKV store. initView then calls loadCategories(true), which either reads the JSON saved
 * under aiCreateCategories or fetches the list from the API and saves it there. A successful load
 * from either source ends in showCategories, which rebuilds the pages and tab titles from
 * categories and restores the selected tab. EventBus messages switch which of the two buttons is
 * visible.
 */
package com.zenlano.wordtools.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.AppUtils;
import app.net.ApiCallback;
import app.net.ApiClient;
import app.net.ApiClient2;
import com.base.core.widget.loading.overlay.LoadingOverlay;
import com.zenlano.wordtools.BaseFragment;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.AiCreateBean;
import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.EventBusMessageEvent;
import com.zenlano.wordtools.databinding.FragmentAiCreateBinding;
import com.zenlano.wordtools.ui.activity.DesktopActivity;
import com.zenlano.wordtools.ui.activity.MainActivity;
import com.zenlano.wordtools.ui.activity.VipActivity;
import com.zenlano.wordtools.ui.activity.VipActivity2;
import com.zenlano.wordtools.ui.adapter.ViewPagerAdapter;
import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import app.util.CommonUtils;
import com.noober.background.drawable.DrawableCreator;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class AiCreateFragment extends BaseFragment<FragmentAiCreateBinding> {
    public List<AiCreateBean> categories;
    /**
     * Tab index saved by onSelected, which showCategories re-selects after a rebuild. It stays 0
     * until another tab is chosen.
     */
    public int currentPosition = 0;
    public LoadingOverlay loadingDialog;
    public MMKV mmkv;
    /**
     * Created by the first showCategories and reused afterwards, with its fragment list cleared
     * and refilled on each rebuild.
     */
    public ViewPagerAdapter pagerAdapter;

    /**
     * A true loadFromCache shows the loading overlay and, on a cache hit under aiCreateCategories, renders
     * that and skips the network. Pull-to-refresh passes false and always fetches. The callbacks
     * hide loadingDialog, which only the true branch creates, and initView's first call passes
     * true.
     */
    public final void loadCategories(boolean loadFromCache) {
        if (loadFromCache) {
            LinearLayout container = this.mDataBinding.llContent;
            LoadingOverlay.Builder builder = new LoadingOverlay.Builder(container);
            builder.layoutResId = R.layout.item_loading_layout;
            builder.angle = 20;
            builder.duration = 1000;
            builder.setColor(com.zenlano.wordtools.R.color.white);
            // The returned overlay is the one that the error callbacks and showCategories hide.
            this.loadingDialog = builder.show();
            // Show the cached categories first when there are any
            String decodeString = this.mmkv.decodeString("aiCreateCategories", null);
            if (decodeString != null) {
                // The cache holds the JSON written in onSuccess, so it parses back with the same
                // List<AiCreateBean> type. A cache hit returns before any request, so while a
                // cache exists, only pull-to-refresh fetches new categories.
                this.categories = (List) new Gson().fromJson(decodeString, new TypeToken<List<AiCreateBean>>() {
                }.getType());
                showCategories();
                return;
            }
        }
        ApiClient2 apiClient2 = ApiClient2.getInstance();
        // Every outcome stops the refresh spinner. The error paths also hide the overlay, and
        // success leaves that to showCategories.
        ApiCallback<BaseResponseBean<List<AiCreateBean>>> callback = new ApiCallback<BaseResponseBean<List<AiCreateBean>>>() {
            @Override
            public void onBusinessError(Call<BaseResponseBean<List<AiCreateBean>>> call, Response<BaseResponseBean<List<AiCreateBean>>> response) {
                AiCreateFragment.this.loadingDialog.hide();
                AiCreateFragment.this.mDataBinding.refreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<?> call, Throwable th) {
                AiCreateFragment.this.loadingDialog.hide();
                AiCreateFragment.this.mDataBinding.refreshLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(Call<BaseResponseBean<List<AiCreateBean>>> call, Response<BaseResponseBean<List<AiCreateBean>>> response) {
                AiCreateFragment.this.mDataBinding.refreshLayout.setRefreshing(false);
                // A missing body or data keeps the old categories, cache and pages.
                if (response.body() == null || response.body().getData() == null) {
                    return;
                }
                AiCreateFragment.this.categories = response.body().getData();
                // Only a non-null list overwrites the cache, so the next loadCategories(true)
                // shows this list.
                AiCreateFragment.this.mmkv.encode("aiCreateCategories", new Gson().toJson(AiCreateFragment.this.categories));
                AiCreateFragment.this.showCategories();
            }
        };
        if (apiClient2 == null) {
            throw null;
        }
        Call call = ApiClient.getInstance().getApiService().getAiWriteCategories();
        ApiClient.getInstance().enqueue(callback, call, true);
    }

    /**
     * Background for an unselected tab: a white pill with 17dp corners and a 0.5dp outline, with
     * the outline colour passed separately to AppUtils.buildDrawable.
     */
    private Drawable getNormalTabBackground() {
        return AppUtils.buildDrawable("#ECEBE9", new DrawableCreator.Builder().setCornersRadius(SizeUtils.dp2px(17.0f)).setSolidColor(Color.parseColor("#FFFFFF")).setStrokeWidth(SizeUtils.dp2px(0.5f)));
    }

    /**
     * This rebuilds every page and tab title from categories, and an empty list only hides the
     * overlay and returns before the pages change.
     */
    public final void showCategories() {
        ViewPagerAdapter viewPagerAdapter;
        if (this.categories.isEmpty()) {
            this.loadingDialog.hide();
            return;
        }
        ViewPagerAdapter viewPagerAdapter2 = this.pagerAdapter;
        // Reusing the adapter keeps one instance across refreshes. Clearing its list first stops
        // pages from piling up: 3 categories arriving after 4 give 3 pages, not 7.
        if (viewPagerAdapter2 == null) {
            viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
            this.pagerAdapter = viewPagerAdapter;
        } else {
            viewPagerAdapter2.fragments.clear();
            viewPagerAdapter = this.pagerAdapter;
        }
        // Titles are added in the same loop as the pages, so tab i and page i name the same
        // category.
        final List arrayList = new ArrayList();
        for (AiCreateBean aiCreateBean : this.categories) {
            arrayList.add(aiCreateBean.getTag_name());
            // Each page gets the category's sub-list and its tag name, and the tag picks the
            // page's hot style.
            viewPagerAdapter.fragments.add(new AiCreateChildFragment(aiCreateBean.getAi_wirte_categories(), aiCreateBean.getTag_name()));
        }
        this.mDataBinding.viewPager.setAdapter(this.pagerAdapter);
        MagicIndicator magicIndicator = this.mDataBinding.indicator;
        CommonNavigator commonNavigator = new CommonNavigator(this.mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return arrayList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator wrapPagerIndicator = new WrapPagerIndicator(context);
                wrapPagerIndicator.setFillColor(Color.parseColor("#FFA55A"));
                wrapPagerIndicator.setRoundRadius(SizeUtils.dp2px(14.0f));
                wrapPagerIndicator.setVerticalPadding(SizeUtils.dp2px(4.0f));
                wrapPagerIndicator.setHorizontalPadding(SizeUtils.dp2px(12.0f));
                return null;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView titleView = new CommonPagerTitleView(AiCreateFragment.this.mContext);
                titleView.setContentView(R.layout.simple_title_layout);
                final TextView textView = (TextView) titleView.findViewById(R.id.title_text_view_id);
                textView.setText((CharSequence) arrayList.get(index));
                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onDeselected(int i3, int i4) {
                        textView.setTextColor(Color.parseColor("#242424"));
                        textView.setTypeface(null, Typeface.NORMAL);
                        textView.setBackground(AiCreateFragment.this.getNormalTabBackground());
                    }

                    @Override
                    public void onSelected(int i3, int i4) {
                        AiCreateFragment.this.currentPosition = i3;
                        textView.setTextColor(Color.parseColor("#FFFFFF"));
                        textView.setTypeface(null, Typeface.BOLD);
                        textView.setBackground(new DrawableCreator.Builder().setCornersRadius(SizeUtils.dp2px(17.0f)).setSolidColor(Color.parseColor("#FF5700")).build());
                    }

                    // Swipe progress changes nothing; tabs restyle only when selected or
                    // deselected.
                    @Override
                    public void onLeave(int i3, int i4, float f2, boolean z) {
                    }

                    @Override
                    public void onEnter(int i3, int i4, float f2, boolean z) {
                    }
                });
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AiCreateFragment.this.mDataBinding.viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        CommonUtils.bindIndicatorToPager(magicIndicator, this.mDataBinding.viewPager);
        // Hiding here covers both the cache path and a successful fetch.
        this.loadingDialog.hide();
        // Keep the previously selected tab after a refresh
        if (this.currentPosition != 0) {
            // Example: tab 2 is selected and the user refreshes, so the rebuilt pager is moved to
            // page 2. If the refreshed list has fewer pages, ViewPager clamps the index to the
            // last page.
            this.mDataBinding.viewPager.setCurrentItem(this.currentPosition);
        }
    }

    /**
     * Runs on the main thread. EVENT_REFRESH_USER sets the buttons from the VIP state, and
     * EVENT_LOGIN_OUT always shows btnVip (0, VISIBLE) and hides btnDesktop (8, GONE). Null, empty
     * and other messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBusMessageEvent eventBusMessageEvent) {
        if (eventBusMessageEvent != null && !TextUtils.isEmpty(eventBusMessageEvent.getmMessage())) {
            if (TextUtils.equals("EVENT_REFRESH_USER", eventBusMessageEvent.getmMessage())) {
                // An active VIP hides btnVip as INVISIBLE (4), which keeps its space, while
                // initView hides it as GONE (8) for the same state.
                if (CommonUtils.isVipActive()) {
                    ((FragmentAiCreateBinding) this.mDataBinding).btnVip.setVisibility(4);
                    ((FragmentAiCreateBinding) this.mDataBinding).btnDesktop.setVisibility(0);
                } else {
                    ((FragmentAiCreateBinding) this.mDataBinding).btnVip.setVisibility(0);
                    ((FragmentAiCreateBinding) this.mDataBinding).btnDesktop.setVisibility(8);
                }
            } else if (TextUtils.equals("EVENT_LOGIN_OUT", eventBusMessageEvent.getmMessage())) {
                ((FragmentAiCreateBinding) this.mDataBinding).btnVip.setVisibility(0);
                ((FragmentAiCreateBinding) this.mDataBinding).btnDesktop.setVisibility(8);
            }
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_ai_create;
    }

    @Override
    public void initPresenter() {
        // EventBus throws if the same subscriber registers twice, so the check lets initPresenter
        // run again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // loadCategories uses mmkv, so initPresenter has to run before initView.
        this.mmkv = MMKV.defaultMMKV();
    }

    @Override
    public void initView() {
        // Only the VIP case is set here. Otherwise the buttons keep their layout visibility until
        // an event changes them.
        if (CommonUtils.isVipActive()) {
            ((FragmentAiCreateBinding) this.mDataBinding).btnVip.setVisibility(8);
            ((FragmentAiCreateBinding) this.mDataBinding).btnDesktop.setVisibility(0);
        }
        loadCategories(true);
        ((FragmentAiCreateBinding) this.mDataBinding).btnVip.setOnClickListener(view -> {
            // 1 opens VipActivity, and any other value opens VipActivity2.
            if (MainActivity.vipCompar == 1) {
                startActivity(VipActivity.class);
            } else {
                startActivity(VipActivity2.class);
            }
        });
        ((FragmentAiCreateBinding) this.mDataBinding).btnDesktop.setOnClickListener(view -> startActivity(DesktopActivity.class));
        this.mDataBinding.refreshLayout.setColorSchemeColors(Color.parseColor("#FF5700"));
        // A refresh always goes to the network, and the cache is replaced only when the response
        // has data.
        this.mDataBinding.refreshLayout.setOnRefreshListener(() -> loadCategories(false));
    }

    @Override
    public void onDestroy() {
        // This pairs with the register in initPresenter, so the destroyed fragment stops receiving
        // events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
