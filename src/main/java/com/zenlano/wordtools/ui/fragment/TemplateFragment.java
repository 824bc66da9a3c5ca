/*
 * Shows the template home screen: a five-column grid of categories, an expandable list of the same
 * categories, two animated template counters, a search bar and a membership button. initPresenter
 * registers for EventBus messages and opens MMKV storage, then initView builds both adapters and
 * calls loadCategories. On first load that covers both lists with shimmer placeholders and fills
 * them from the JSON cached under "categories" when present, otherwise from the network.
 * Pull-to-refresh always goes to the network and rewrites the cache. Taps post the chosen category
 * data as sticky EventBus events before starting the next activity.
 */
package com.zenlano.wordtools.ui.fragment;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import app.util.CommonUtils;
import app.net.ApiCallback;
import app.net.ApiClient;
import app.net.ApiClient2;
import com.base.core.widget.loading.overlay.LoadingOverlay;

import com.zenlano.wordtools.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlano.wordtools.BaseFragment;
import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.CategoriesBean;
import com.zenlano.wordtools.bean.EventBusMessageEvent;
import com.zenlano.wordtools.bean.WordCategoriesBean;
import com.zenlano.wordtools.databinding.FragmentTemplateBinding;
import com.zenlano.wordtools.ui.activity.MainActivity;
import com.zenlano.wordtools.ui.activity.SearchActivity;
import com.zenlano.wordtools.ui.activity.TemplateActivity;
import com.zenlano.wordtools.ui.activity.TemplateCategoryActivity;
import com.zenlano.wordtools.ui.activity.VipActivity;
import com.zenlano.wordtools.ui.activity.VipActivity2;
import com.zenlano.wordtools.ui.adapter.CategoriesAdapter;
import com.zenlano.wordtools.ui.adapter.ExpandableItemAdapter;
import com.zenlano.wordtools.widget.GridSpacingItemDecoration;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class TemplateFragment extends BaseFragment<FragmentTemplateBinding> {

    /**
     * Both adapters and the click handlers read the same categories list, which stays null until
     * loadCategories assigns it from the cache or a response.
     */
    public CategoriesAdapter categoriesAdapter;
    public ExpandableItemAdapter expandableAdapter;
    public List<CategoriesBean> categories;

    /**
     * Set in initPresenter; loadCategories and the search click read it, so it must exist before
     * initView runs.
     */
    public MMKV storage;

    /**
     * Built only when loadCategories runs with isLoad true; later refreshes hide these same
     * instances.
     */
    public LoadingOverlay categoriesSkeleton;
    public LoadingOverlay expandableSkeleton;


    //接受 用户信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBusMessageEvent message){
        // Ignores null events and events with an empty message, so only the two named messages
        // change the view.
        if(message == null || TextUtils.isEmpty(message.getmMessage())){
            return;
        }
        if(TextUtils.equals("EVENT_REFRESH_USER",message.getmMessage())) {
            // INVISIBLE rather than GONE keeps the membership button's space in the layout for
            // members.
            if (CommonUtils.isVipActive()) {
                //是会员
                mDataBinding.secondBlTextView.setVisibility(View.INVISIBLE);

            } else {
                //非会员
                mDataBinding.secondBlTextView.setVisibility(View.VISIBLE);
            }
        } else if(TextUtils.equals("EVENT_LOGIN_OUT",message.getmMessage())) {
            // After logout the user is treated as a non-member, so the membership button is shown
            // without checking VIP status.
            mDataBinding.secondBlTextView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Counts the text from fromValue to toValue over 600 ms, slowing near the end; for 0 to 120
     * the view shows rising integers and ends on "120".
     */
    public void animateCount(int fromValue, int toValue, TextView textView) {
        ValueAnimator animator = ValueAnimator.ofInt(fromValue, toValue);
        animator.setDuration(600); // 动画时长
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                textView.setText(animation.getAnimatedValue().toString());
            }
        });
        animator.start();
    }

    /**
     * With isLoad true, shows placeholders and tries the cache first, returning early on a cache
     * hit; with isLoad false, as on pull-to-refresh, it skips straight to the network request.
     */
    public final void loadCategories(boolean isLoad) {
        if (isLoad) {
            LoadingOverlay.Builder categoriesBuilder = new LoadingOverlay.Builder(mDataBinding.recyclerView);
            categoriesBuilder.layoutRes = R.layout.include_template_item;
            categoriesBuilder.adapter = categoriesAdapter;
            categoriesBuilder.angle = 20;
            categoriesBuilder.duration = 1000;
            // Ten placeholder tiles for the category grid and two placeholder rows for the
            // expandable list below.
            categoriesBuilder.itemCount = 10;
            categoriesBuilder.shimmerColor(R.color.white);
            categoriesBuilder.shimmer = true;
            categoriesSkeleton = categoriesBuilder.build();

            LoadingOverlay.Builder expandableBuilder = new LoadingOverlay.Builder(mDataBinding.secondRecyclerView);
            expandableBuilder.layoutRes = R.layout.include_template_expand_item;
            expandableBuilder.adapter = expandableAdapter;
            expandableBuilder.angle = 20;
            expandableBuilder.duration = 1000;
            expandableBuilder.itemCount = 2;
            expandableBuilder.shimmerColor(R.color.white);
            expandableBuilder.shimmer = true;
            expandableSkeleton = expandableBuilder.build();
            // A null result means nothing has been cached yet, which sends the first load to the
            // network.
            String cachedData = storage.decodeString("categories", null);

            if (cachedData != null) {
                WordCategoriesBean bean = new Gson().fromJson(cachedData, WordCategoriesBean.class);
                // A cached string that parses to null also falls through to the network request.
                if (bean != null) {
                    categories = bean.getCategories();
                    categoriesAdapter.setNewData(categories);
                    expandableAdapter.setNewData(categories);

                    animateCount(0, bean.getTotal_templates_count(), mDataBinding.secondTextView);
                    animateCount(0, bean.getToday_added_templates_count(), mDataBinding.textView);
                    // Stops the refresh spinner and hides the placeholders before returning, since
                    // no request will follow to do it.
                    mDataBinding.swipeRefreshLayout.setRefreshing(false);
                    // 加载完成，隐藏骨架屏
                    categoriesSkeleton.hide();
                    expandableSkeleton.hide();

                    return;
                }
            }
        }

        ApiClient2.getInstance();
        ApiCallback<BaseResponseBean<WordCategoriesBean>> callback = new ApiCallback<BaseResponseBean<WordCategoriesBean>>() {
            @Override
            public void onSuccess(Call<BaseResponseBean<WordCategoriesBean>> call, Response<BaseResponseBean<WordCategoriesBean>> response) {
                // The spinner stops on every success; when the body or its data is null, nothing
                // else changes.
                mDataBinding.swipeRefreshLayout.setRefreshing(false);
                if (response.body() != null && response.body().getData() != null) {
                    WordCategoriesBean wordCategoriesBean = response.body().getData();
                    categories = wordCategoriesBean.getCategories();
                    categoriesAdapter.setNewData(categories);
                    expandableAdapter.setNewData(categories);

                    // Caches the whole response data so the next first load can fill the screen
                    // without a request.
                    storage.encode("categories", new Gson().toJson(wordCategoriesBean));

                    animateCount(0, wordCategoriesBean.getTotal_templates_count(), mDataBinding.secondTextView);
                    animateCount(0, wordCategoriesBean.getToday_added_templates_count(), mDataBinding.textView);
                    // 加载完成，隐藏骨架屏
                    categoriesSkeleton.hide();
                    expandableSkeleton.hide();
                }
            }

            @Override
            public void onBusinessError(Call<BaseResponseBean<WordCategoriesBean>> call, Response<BaseResponseBean<WordCategoriesBean>> response) {
                // On a business error or a network failure, the placeholders and spinner are
                // cleared and the lists keep their previous data.
                categoriesSkeleton.hide();
                expandableSkeleton.hide();
                mDataBinding.swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {
                categoriesSkeleton.hide();
                expandableSkeleton.hide();
                mDataBinding.swipeRefreshLayout.setRefreshing(false);
            }
        };
        Call call = ApiClient.getInstance().getApiService().getWordCategories("no");
        ApiClient.getInstance().enqueue(callback, call, true);
    }


    @Override
    public void initPresenter() {
        // Registering twice makes EventBus throw, so registration only happens when this fragment
        // is not yet registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // 初始化 MMKV
        storage = MMKV.defaultMMKV();
    }

    @Override
    public void initView() {
        if(!TextUtils.isEmpty(MainActivity.hotSearch)) {
            mDataBinding.blTextView.setText(MainActivity.hotSearch);
        }

        // Sets the membership button's starting state; Event updates it later on user refresh or
        // logout.
        if(CommonUtils.isVipActive()){
            //是会员
            mDataBinding.secondBlTextView.setVisibility(View.INVISIBLE);

        } else {
            //非会员
            mDataBinding.secondBlTextView.setVisibility(View.VISIBLE);
        }

        // Adapters are created with the still-null categories list; loadCategories supplies the
        // data through setNewData.
        categoriesAdapter = new CategoriesAdapter(categories);
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        // Five columns with 14 dp spacing, matching the spanCount of the GridLayoutManager above.
        mDataBinding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(5, SizeUtils.dp2px(14.0F),false));

        expandableAdapter = new ExpandableItemAdapter(mContext,categories);
        mDataBinding.secondRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.secondRecyclerView.addItemDecoration(new GridSpacingItemDecoration(1, SizeUtils.dp2px(8.0F),false));

        // 初始加载数据
        loadCategories(true);

        // 设置点击事件
        categoriesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tenth tile (position 9) opens the full category screen with every category;
                // any other tile opens that category's templates.
                if(position == 9) {
                    EventBus.getDefault().postSticky(new EventBusMessageEvent("EVENT_CATEGORY_DATA",categories));
                    startActivity(TemplateCategoryActivity.class);
                } else {
                    // The children are posted sticky so the activity can receive them after it
                    // starts; the title comes from the tapped category and the first child tab is
                    // preselected.
                    EventBus.getDefault().postSticky(new EventBusMessageEvent("EVENT_CATEGORY_CHILD_DATA",categories.get(position).getChildren()));
                    Bundle bundle = new Bundle();
                    bundle.putInt("KEY_CHILD_POSITION",0);
                    bundle.putString("KEY_TITLE",categories.get(position).getName());
                    startActivity(TemplateActivity.class,bundle);
                }

            }
        });

        // 设置点击事件
        expandableAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter2, View view, int position) {
                // Passes all categories plus the tapped row's position, so the category screen can
                // open at that index.
                EventBus.getDefault().postSticky(new EventBusMessageEvent("EVENT_CATEGORY_DATA",categories));
                Bundle bundle = new Bundle();
                bundle.putInt("KEY_INDEX",position);
                startActivity(TemplateCategoryActivity.class,bundle);
            }
        });

        mDataBinding.blTextView.setOnClickListener(v -> {
            // Repeated quick taps are ignored, so only one search screen opens.
            if (CommonUtils.isDoubleClick()) return;

            int abValue = storage.decodeInt("ab_new_creation", 0);
            int index = 0;
            // index becomes 1 only when the user is not a VIP for the "toutiao" key and the stored
            // "ab_new_creation" flag is non-zero; otherwise the search screen gets 0.
            if (!CommonUtils.isVip("toutiao") && abValue != 0) {
                index = 1;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("index", index);
            startActivity(SearchActivity.class, bundle);
        });

        mDataBinding.secondBlTextView.setOnClickListener(v -> {
            // vipCompar equal to 1 selects VipActivity; any other value selects VipActivity2.
            if(MainActivity.vipCompar == 1) {
                startActivity(VipActivity.class);
            } else {
                startActivity(VipActivity2.class);
            }
        });

        mDataBinding.swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#215AD9"));
        mDataBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // 下拉刷新触发的加载方法
            loadCategories(false);
        });

    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_template;
    }

    @Override
    public void onDestroy() {
        // Balances the registration in initPresenter so the destroyed fragment gets no more
        // events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
