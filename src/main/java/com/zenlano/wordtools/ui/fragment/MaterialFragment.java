/*
 * Builds the materials screen: a search bar, a VIP button and a pager with one
 * MaterialChildFragment per material category, switched by a row of pill-shaped tabs.
 * onViewCreated creates the pager adapter, the MMKV store and the loading overlay. It then builds
 * the tabs at once from categories cached in MMKV, or else requests the categories from the server
 * through MaterialCategoriesCallback. setupTabs turns categories into titles and child pages in
 * the same order, so tab position i opens page i, and then hides the overlay. The VIP button's
 * visibility follows CommonUtils.isVipActive at start and is updated from EventBus messages, which
 * the fragment receives from initPresenter until onDestroy.
 */
package com.zenlano.wordtools.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.base.core.widget.loading.overlay.LoadingOverlay;
import app.net.ApiClient;
import app.net.ApiClient2;
import app.home.callbacks.MaterialCategoriesCallback;
import app.home.callbacks.MaterialCategoriesTypeToken;
import app.util.CommonUtils;

import com.blankj.utilcode.util.SizeUtils;

import com.zenlano.wordtools.BaseFragment;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.EventBusMessageEvent;
import com.zenlano.wordtools.bean.MaterialCategoriesBean;
import com.zenlano.wordtools.databinding.FragmentMaterialBinding;
import com.zenlano.wordtools.ui.activity.MainActivity;
import com.zenlano.wordtools.ui.activity.SearchActivity;
import com.zenlano.wordtools.ui.activity.VipActivity;
import com.zenlano.wordtools.ui.activity.VipActivity2;
import com.zenlano.wordtools.ui.adapter.NotDestroyViewPagerAdapter;
import com.google.gson.Gson;
import com.noober.background.drawable.DrawableCreator;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class MaterialFragment extends BaseFragment<FragmentMaterialBinding> {
    /**
     * Set from the cache in onViewCreated; while it is null, setupTabs only hides the overlay.
     */
    public List<MaterialCategoriesBean> categories;
    public NotDestroyViewPagerAdapter pagerAdapter;
    /**
     * Loading overlay over contentLayout; setupTabs hides it on both of its exits.
     */
    public LoadingOverlay statusLayout;
    public MMKV mmkv;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_material;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBusMessageEvent event) {
        if (event == null || TextUtils.isEmpty(event.getmMessage())) {
            return;
        }
        if (TextUtils.equals("EVENT_REFRESH_USER", event.getmMessage())) {
            // 处理刷新用户信息的事件
            if (CommonUtils.isVipActive()) {
                // 用户是 VIP，隐藏按钮
                mDataBinding.actionText.setVisibility(View.INVISIBLE);
            } else {
                // 用户不是 VIP，显示按钮
                mDataBinding.actionText.setVisibility(View.VISIBLE);
            }
        } else if (TextUtils.equals("EVENT_LOGIN_OUT", event.getmMessage())) {
            // After logout the user is treated as non-VIP, so the button is shown without
            // checking.
            mDataBinding.actionText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initPresenter() {
        // EventBus rejects a second registration of the same subscriber, so the check keeps a
        // repeated initPresenter from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initView() {
        // The shared hot-search text replaces the search bar title only when it is set; otherwise
        // the layout's own title stays.
        if (!TextUtils.isEmpty(MainActivity.hotSearch)){
            mDataBinding.titleText.setText(MainActivity.hotSearch);
        }
        if (CommonUtils.isVipActive()) {
            // 用户是 VIP，隐藏按钮
            mDataBinding.actionText.setVisibility(View.INVISIBLE);
        } else {
            // 用户不是 VIP，显示按钮
            mDataBinding.actionText.setVisibility(View.VISIBLE);
        }
        mDataBinding.bottomLayout.setOnClickListener(view -> {
            if (CommonUtils.isDoubleClick()){
                return;
            }
            // The search screen opens with index 1 by default. It gets 2 only when the user fails
            // that VIP check and the ab_new_creation switch is non-zero, so a stored 1 for such a
            // user gives 2. A missing switch reads as 0.
            int newCreationSwitch = mmkv.decodeInt("ab_new_creation", 0);
            int type = 1;
            if (!CommonUtils.isVip("toutiao") && newCreationSwitch != 0) {
                type = 2;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("index",type);
            startActivity(SearchActivity.class,bundle);
        });

        mDataBinding.actionText.setOnClickListener(view -> {
            // vipCompar picks which of the two VIP screens opens: 1 gives VipActivity, and any
            // other value gives VipActivity2.
            if (MainActivity.vipCompar == 1){
                startActivity(VipActivity.class);
            }else {
                startActivity(VipActivity2.class);
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without an attached host, getChildFragmentManager can't be used, so pagerAdapter stays
        // null and setupTabs later only hides the overlay.
        if (isAdded()) {
            pagerAdapter = new NotDestroyViewPagerAdapter(getChildFragmentManager());
        }
        mmkv = MMKV.defaultMMKV();
        // 初始化loading动画
        LoadingOverlay.Builder builder = new LoadingOverlay.Builder(mDataBinding.contentLayout);
        builder.loadingView = R.layout.layout_home_loading;
        builder.emptyInterval = 20;
        builder.loadingTimeout = 1000;
        builder.setColor(com.zenlano.wordtools.R.color.white);
        statusLayout = builder.build();

        // A cached category list wins and no request is made; the network is asked only when the
        // key is absent.
        String cachedCategoriesJson = mmkv.decodeString("materialCategoriesCache", null);
        if (cachedCategoriesJson != null) {
            categories = new Gson().fromJson(cachedCategoriesJson, new MaterialCategoriesTypeToken(this).getType());
            setupTabs();
        } else {
            // 仅在缓存无数据时才请求网络
            ApiClient2.getInstance();
            MaterialCategoriesCallback callback = new MaterialCategoriesCallback(this);
            Call call = ApiClient.getInstance().getApiService().getDemoFileResourceCategories();
            ApiClient.getInstance().enqueue(callback, call, true);
        }
    }

    public final void setupTabs() {
        if (categories == null || pagerAdapter == null) {
            statusLayout.hide();
            return;
        }

        List<String> titles = new ArrayList<>();
        // Each category adds one title and one child page in the same loop, so categories [Fonts,
        // Icons] give titles [Fonts, Icons] and pages for those two ids, and indexes match.
        for (MaterialCategoriesBean category : categories) {
            titles.add(category.getName());
            pagerAdapter.fragments.add(new MaterialChildFragment(category.getId()));
        }
        mDataBinding.pager.setAdapter(pagerAdapter);

        MagicIndicator magicIndicator = mDataBinding.indicator;
        CommonNavigator navigator = new CommonNavigator(mContext);

        // The navigator's count comes from the titles list built above, so it equals the number of
        // pages set on the pager.
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                indicator.setFillColor(Color.parseColor("#ebe4e3"));
                return null;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int position) {
                // Each title is an inflated item layout whose TextView the listener below restyles
                // as the selection changes.
                CommonPagerTitleView titleView = new CommonPagerTitleView(mContext);
                titleView.setContentView(R.layout.item_material_home_indicator);
                TextView title = titleView.findViewById(R.id.title);
                title.setText(titles.get(position));
                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    // onDeselected applies the deselected look: normal weight, dark text, and a white pill
                    // with a thin border.
                    @Override
                    public void onDeselected(int i, int i1) {
                        title.setTypeface(null, Typeface.NORMAL);
                        title.setTextColor(Color.parseColor("#242424"));
                        title.setBackground(normalTabBackground(MaterialFragment.this));
                    }

                    // onSelected applies the selected look: bold white text on an orange pill.
                    @Override
                    public void onSelected(int i, int i1) {
                        title.setTypeface(null, Typeface.BOLD);
                        title.setTextColor(Color.parseColor("#FFFFFF"));
                        title.setBackground(selectedTabBackground(MaterialFragment.this));
                    }

                    @Override
                    public void onLeave(int i, int i1, float v, boolean b) {
                    }

                    @Override
                    public void onEnter(int i, int i1, float v, boolean b) {
                    }
                });
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap on a title selects its page, using the position captured for this
                        // view.
                        mDataBinding.pager.setCurrentItem(position);
                    }
                });
                return titleView;
            }
        });

        magicIndicator.setNavigator(navigator);
        CommonUtils.bindIndicatorToPager(magicIndicator, mDataBinding.pager);
        // The tabs are ready, so the loading overlay is removed.
        statusLayout.hide();
    }

    /**
     * Both backgrounds use the same 17dp corner radius for the pill shape; each call builds a new
     * drawable, so no two titles share one instance.
     */
    public static Drawable normalTabBackground(MaterialFragment fragment) {
        return new DrawableCreator.Builder()
                .setCornersRadius(SizeUtils.dp2px(17f))
                .setSolidColor(Color.parseColor("#FFFFFF"))
                .setStrokeWidth(SizeUtils.dp2px(0.5f))
                .setStrokeColor(Color.parseColor("#ECEBE9"))
                .build();
    }

    public static Drawable selectedTabBackground(MaterialFragment fragment) {
        return new DrawableCreator.Builder()
                .setCornersRadius(SizeUtils.dp2px(17f))
                .setSolidColor(Color.parseColor("#FF5700"))
                .build();
    }

    @Override
    public void onDestroy() {
        // Ends the EventBus registration made in initPresenter, so no events reach a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
