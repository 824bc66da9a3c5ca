/*
 * Builds the AI writing home screen: a search bar, a VIP entry, an auto-scrolling image banner and
 * a tabbed pager with one child fragment per category. Banner and category data each come from a
 * network request whose JSON result is cached in MMKV, and each loader uses the cached copy
 * instead of the request in the cases noted on it. initPresenter must set up mmkv and the EventBus
 * registration before initView reads the cache and starts both loads. Pull-to-refresh repeats both
 * loads, EventBus messages about the user toggle the VIP entry, and onDestroy ends the
 * registration.
 */
package com.zenlano.wordtools.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.MarginPageTransformer;

import app.net.ApiCallback;
import app.net.ApiClient;
import app.util.CommonUtils;
import app.image.RoundedBitmapTransform;
import com.base.core.widget.loading.overlay.LoadingOverlay;

import app.common.AppUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import com.bumptech.glide.Glide;
import com.zenlano.wordtools.BaseFragment;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.AiCreateBean;
import com.zenlano.wordtools.bean.BannerBean;
import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.EventBusMessageEvent;
import com.zenlano.wordtools.bean.TopImageListBean;
import com.zenlano.wordtools.databinding.FragmentBAiCreateBinding;
import com.zenlano.wordtools.ui.activity.AiCreateActivity;
import com.zenlano.wordtools.ui.activity.MainActivity;
import com.zenlano.wordtools.ui.activity.SearchActivity;
import com.zenlano.wordtools.ui.activity.VipActivity;
import com.zenlano.wordtools.ui.activity.VipActivity2;
import com.zenlano.wordtools.ui.adapter.ViewPagerAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.noober.background.drawable.DrawableCreator;
import com.tencent.mmkv.MMKV;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class BAiCreateFragment extends BaseFragment<FragmentBAiCreateBinding> implements View.OnClickListener {
    /**
     * Key-value store holding the hot search text and the cached JSON for categories and banner
     * images; assigned in initPresenter.
     */
    public MMKV mmkv;
    /**
     * Overlay shown over the coordinator layout while categories load; it is built only on the
     * first load, and later calls reuse this instance.
     */
    public LoadingOverlay loadingDialog;
    /**
     * Latest category list, either parsed from the cache or taken from the response;
     * setupCategoryTabs builds one tab per entry.
     */
    public List<AiCreateBean> aiCreateBeans;
    /**
     * Created in initView and kept across refreshes: setupCategoryTabs clears its fragment list
     * instead of replacing the adapter.
     */
    public ViewPagerAdapter pagerAdapter;

    /**
     * Loads categories into tabs. With firstLoad true it first builds the loading overlay; then,
     * if the createCategories key holds JSON, it builds tabs from that and returns without a
     * network call. With firstLoad false, as on pull-to-refresh, it always requests the list and
     * rewrites the cache on success, so once a copy is cached only a refresh replaces it.
     */
    public final void loadCategories(boolean firstLoad) {
        if (firstLoad) {
            LoadingOverlay.Builder builder = new LoadingOverlay.Builder(mDataBinding.coordinatorLayout);
            builder.layoutId = R.layout.dialog_ai_loading;
            builder.size = 20;
            builder.duration = 1000;
            builder.setBackgroundColor(R.color.white);
            loadingDialog = builder.build();

            String createCategories = mmkv.decodeString("createCategories", null);
            if (createCategories != null) {
                // The TypeToken keeps the generic List<AiCreateBean> type, so Gson builds
                // AiCreateBean elements rather than untyped maps.
                aiCreateBeans = new Gson().fromJson(createCategories, new TypeToken<List<AiCreateBean>>() {
                }.getType());
                setupCategoryTabs();
                // Stops the refresh spinner here because no request will finish to stop it.
                mDataBinding.swipeRefresh.setRefreshing(false);
                return;
            }
        }
        ApiCallback<BaseResponseBean<List<AiCreateBean>>> callback = new ApiCallback<BaseResponseBean<List<AiCreateBean>>>() {
            @Override
            public void onSuccess(Call<BaseResponseBean<List<AiCreateBean>>> call, Response<BaseResponseBean<List<AiCreateBean>>> response) {
                // A missing body or missing data leaves the previous tabs and cache untouched;
                // only the spinner is stopped.
                if (response.body() != null && response.body().getData() != null) {
                    aiCreateBeans = response.body().getData();
                    // The JSON is cached before the tabs are built, so the next first load shows
                    // these categories without waiting for the network.
                    mmkv.encode("createCategories", new Gson().toJson(aiCreateBeans));
                    setupCategoryTabs();
                }
                mDataBinding.swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onBusinessError(Call<BaseResponseBean<List<AiCreateBean>>> call, Response<BaseResponseBean<List<AiCreateBean>>> response) {
                // The overlay is hidden here because setupCategoryTabs, which normally hides it,
                // is not reached on an error.
                loadingDialog.hide();
                mDataBinding.swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<?> call, Throwable e) {
                loadingDialog.hide();
                mDataBinding.swipeRefresh.setRefreshing(false);
            }
        };
        Call<BaseResponseBean<List<AiCreateBean>>> call = ApiClient.getInstance().getApiService().getAiWriteCategoriesV2();
        ApiClient.getInstance().enqueue(callback, call, true);
    }

    /**
     * Fills the banner from the topImageList cache when present and returns. The request runs only
     * while that key is empty, so after one successful fetch refreshes also reuse the cached
     * images. Request errors are ignored and leave the banner as it was.
     */
    public final void loadTopImages() {
        String topImageList = mmkv.decodeString("topImageList", null);
        if (topImageList != null) {
            setupBanner(new Gson().fromJson(topImageList, BannerBean.class));
            return;
        }
        ApiCallback<BaseResponseBean<BannerBean>> callback = new ApiCallback<BaseResponseBean<BannerBean>>() {
            @Override
            public void onSuccess(Call<BaseResponseBean<BannerBean>> call, Response<BaseResponseBean<BannerBean>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    BannerBean bannerBean = response.body().getData();
                    // Cached as JSON so that later calls take the early return above.
                    mmkv.encode("topImageList", new Gson().toJson(bannerBean));
                    setupBanner(bannerBean);
                }
            }

            @Override
            public void onBusinessError(Call<BaseResponseBean<BannerBean>> call, Response<BaseResponseBean<BannerBean>> response) {

            }

            @Override
            public void onFailure(Call<?> call, Throwable e) {

            }
        };
        Call<BaseResponseBean<BannerBean>> call = ApiClient.getInstance().getApiService().getTopImages();
        ApiClient.getInstance().enqueue(callback, call, true);
    }

    /**
     * Maps each top image to its URL in the same order, so a banner position also indexes
     * bannerBean.getTop_images() in the click handler below.
     */
    public final void setupBanner(BannerBean bannerBean) {
        List<TopImageListBean> topImageListBeans = bannerBean.getTop_images();
        List<String> bannerBeans = new ArrayList<>();
        for (int i = 0; i < topImageListBeans.size(); i++) {
            bannerBeans.add(topImageListBeans.get(i).getImage_url());
        }
        mDataBinding.banner.setAdapter(new BannerImageAdapter<String>(bannerBeans) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                // Each image is center-cropped first and then given rounded corners before it is
                // shown.
                Glide.with(holder.itemView)
                        .load(data)
                        .transform(new CenterCrop(), new RoundedBitmapTransform(8))
                        .into(holder.imageView);
            }
        })
                .addBannerLifecycleObserver(this) // 绑定生命周期
                .setIndicator(new RectangleIndicator(mContext))
                .setLoopTime(3000)
                .setPageTransformer(new MarginPageTransformer(8)) // 添加页面转换器
                .setOnBannerListener(new OnBannerListener() { // 设置点击事件
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        Bundle bundle = new Bundle();
                        // Passes the first AI writing category of the clicked image to
                        // AiCreateActivity under KEY_DATA.
                        bundle.putSerializable("KEY_DATA",(Serializable) bannerBean.getTop_images().get(position).getAi_write_categories().get(0));
                        startActivity(AiCreateActivity.class,bundle);
                    }
                });
    }

    /**
     * Rebuilds the pager and tab strip from aiCreateBeans: one BAiCreateChildFragment and one
     * title per category, in list order. With no categories it only hides the overlay and leaves
     * the old tabs in place. It ends by hiding the overlay, so every load path that reaches it
     * clears the loading view.
     */
    public final void setupCategoryTabs() {
        if (aiCreateBeans.isEmpty()) {
            loadingDialog.hide();
            return;
        }
        if (pagerAdapter == null) {
            pagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        } else {
            // On a refresh the old child fragments are dropped, so the new categories do not get
            // appended after them.
            pagerAdapter.fragments.clear();
        }

        // The navigator adapter below captures this list, so getCount and getTitleView read it
        // rather than aiCreateBeans.
        List<String> tab_Titles = new ArrayList<>();
        for (AiCreateBean categoryResponse : aiCreateBeans) {
            tab_Titles.add(categoryResponse.getTag_name());
            BAiCreateChildFragment fragment = new BAiCreateChildFragment(categoryResponse.getAi_wirte_categories(), categoryResponse.getTag_name());
            pagerAdapter.fragments.add(fragment);
        }
        // Setting the adapter again makes the pager pick up the rebuilt fragment list.
        mDataBinding.viewPager.setAdapter(pagerAdapter);
        MagicIndicator magicIndicator = mDataBinding.magicIndicator;
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setFollowTouch(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tab_Titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Fixed-width rounded line under the selected tab: 12dp wide, 5dp high, with a
                // 2.5dp corner radius.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(Color.parseColor("#3586FC"));
                indicator.setRoundRadius(SizeUtils.dp2px(2.5f));
                indicator.setXOffset(SizeUtils.dp2px(12));
                indicator.setYOffset(SizeUtils.dp2px(0));
                indicator.setLineHeight(SizeUtils.dp2px(5));
                indicator.setLineWidth(SizeUtils.dp2px(12));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int position) {
                // Each tab inflates its own title layout and shows its selection by swapping the
                // text color and background in the listener below.
                CommonPagerTitleView commonTitleView = new CommonPagerTitleView(mContext);
                commonTitleView.setContentView(R.layout.item_ai_composing_profession_title);
                TextView titleText = commonTitleView.findViewById(R.id.title_tv);
                titleText.setText(tab_Titles.get(position));

                commonTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onLeave(int i, int i1, float v, boolean b) {

                    }

                    @Override
                    public void onDeselected(int i, int i1) {
                        titleText.setTextColor(Color.parseColor("#000000"));
                        // Restores the gray-bordered look when the tab loses selection.
                        titleText.setBackground(createNormalBackground(BAiCreateFragment.this));
                    }

                    @Override
                    public void onSelected(int i, int i1) {
                        titleText.setTextColor(Color.parseColor("#3B77FD"));
                        titleText.setBackground(createSelectedBackground(BAiCreateFragment.this));
                    }

                    @Override
                    public void onEnter(int i, int i1, float v, boolean b) {

                    }
                });

                commonTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a tab moves the pager to that tab's position.
                        mDataBinding.viewPager.setCurrentItem(position);
                    }
                });

                return commonTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        CommonUtils.bindIndicatorToPager(magicIndicator, mDataBinding.viewPager);
        loadingDialog.hide();
    }

    // 创建选中状态的背景
    public static Drawable createSelectedBackground(BAiCreateFragment BAiCreateFragment) {
        // Passes the stroke color string to AppUtils.createDrawable together with a builder preset
        // to 8dp corners, a near-white fill and a 0.5dp stroke.
        return AppUtils.createDrawable("#9FC6FF", new DrawableCreator.Builder()
                .setCornersRadius(SizeUtils.dp2px(8))
                .setSolidColor(Color.parseColor("#FAFBFE"))
                .setStrokeWidth(SizeUtils.dp2px(0.5f)));
    }

    // 创建普通状态的背景
    public static Drawable createNormalBackground(BAiCreateFragment BAiCreateFragment) {
        // Same shape as the selected background, with a gray stroke color string and a slightly
        // different fill.
        return AppUtils.createDrawable("#DADADA", new DrawableCreator.Builder()
                .setCornersRadius(SizeUtils.dp2px(8))
                .setSolidColor(Color.parseColor("#FEFEFE"))
                .setStrokeWidth(SizeUtils.dp2px(0.5f)));
    }

    @Override
    public void initPresenter() {
        // EventBus throws if the same subscriber registers twice, so the registration is checked
        // first in case initPresenter runs again for this instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Set here because initView and both loaders read mmkv.
        mmkv = MMKV.defaultMMKV();
    }

    @Override
    public void initView() {
        // Shows the cached hot search term and falls back to a built-in default string.
        mDataBinding.textView.setText(mmkv.decodeString("hot_search", "个人简历"));
        // The VIP entry is hidden for users with active VIP and shown for everyone else.
        mDataBinding.imageFilterView.setVisibility(CommonUtils.isVipActive() ? View.GONE : View.VISIBLE);
        mDataBinding.linearLayout.setOnClickListener(this);
        mDataBinding.imageFilterView.setOnClickListener(this);

        loadTopImages();
        // Created before the first load, so setupCategoryTabs takes its clear-and-reuse branch.
        pagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        // Must run with true before any refresh, because that call builds loadingDialog, which the
        // refresh path and the error callbacks reuse.
        loadCategories(true);
        mDataBinding.swipeRefresh.setColorSchemeColors(Color.parseColor("#3586FC"));
        // A refresh re-requests categories even when they are cached, but the banner still comes
        // from its cache whenever one exists.
        mDataBinding.swipeRefresh.setOnRefreshListener(() -> {
            loadTopImages();
            loadCategories(false);
        });
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_b_ai_create;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageFilterView:
                // vipCompar picks which VIP screen opens: 1 opens VipActivity, and any other value
                // opens VipActivity2.
                if (MainActivity.vipCompar == 1) {
                    startActivity(VipActivity.class);
                } else {
                    startActivity(VipActivity2.class);
                }
                break;
            case R.id.linearLayout:
                Bundle bundle = new Bundle();
                // Passes 0 to SearchActivity under the key index.
                bundle.putInt("index", 0);
                startActivity(SearchActivity.class, bundle);
                break;
        }
    }

    /**
     * Delivered on the main thread because the handler changes view visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBusMessageEvent event) {
        if (event == null || TextUtils.isEmpty(event.getmMessage())) return;
        //刷新是否vip状态
        if (TextUtils.equals("EVENT_REFRESH_USER", event.getmMessage())) {
            mDataBinding.imageFilterView.setVisibility(CommonUtils.isVipActive() ? View.GONE : View.VISIBLE);
        } else if (TextUtils.equals("EVENT_LOGIN_OUT", event.getmMessage())) {
            // After logout the VIP entry is shown without checking VIP status.
            mDataBinding.imageFilterView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in initPresenter, so the bus stops delivering events to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
