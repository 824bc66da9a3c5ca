package com.zenlano.wordtools.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.SearchEditorActionListener;
import app.callback.SearchResultClickListener;
import app.callback.TemplateItemClickListener;
import app.display.StatusBarHelper;
import app.net.ApiCallback;
import app.net.ApiClient;
import app.util.CommonUtils;

import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.zenlano.wordtools.BaseActivity;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.HotSearchBean;
import com.zenlano.wordtools.bean.TemplatesBean;
import com.zenlano.wordtools.databinding.ActivitySearchBinding;
import com.zenlano.wordtools.ui.adapter.HotSearchAdapter;
import com.zenlano.wordtools.ui.adapter.NotDestroyViewPagerAdapter;
import com.zenlano.wordtools.ui.fragment.SearchFragment;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Search screen. Before a search it shows the local history, the hot words and the hot files
 * (tabScroll lies over the result pages); a search hides them and fills one SearchFragment page
 * per result type. The "index" extra names the first page shown: the callers pass 0 (templates),
 * 1 (materials), or one more when the sample-essay page leads (ab_new_creation != 0 and not a
 * "toutiao" VIP, the same test the callers make).
 */
public class SearchActivity extends BaseActivity<ActivitySearchBinding> {

    public String keyword;
    public List<String> historyList;
    public HistoryAdapter historyAdapter;
    public List<String> hotTopicList = new ArrayList<>();
    public List<TemplatesBean> hotSearchList = new ArrayList<>();
    public List<SearchFragment> pages = new ArrayList<>();
    public MMKV mmkv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initPresenter() {
        StatusBarHelper.setTranslucentStatusBar(this, R.color.white, true);
        StatusBarHelper.applyStatusBarStyle(this);
        mmkv = MMKV.defaultMMKV();
    }

    @Override
    public void initView() {
        binding.cancelText.setOnClickListener(v -> finish());
        binding.searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));

        historyList = loadSearchHistory();
        historyAdapter = new HistoryAdapter(this);
        historyAdapter.items = historyList;
        binding.historyList.setLayoutManager(new LinearLayoutManager(this));
        binding.historyList.setAdapter(historyAdapter);
        binding.historyContainer.setVisibility(historyList.isEmpty() ? View.GONE : View.VISIBLE);

        setupPages();
        requestHotSearch();
    }

    public final void setupPages() {
        List<String> titles = new ArrayList<>();
        if (mmkv.decodeInt("ab_new_creation", 0) != 0 && !CommonUtils.isVip("toutiao")) {
            pages.add(new SearchFragment(1001));
            titles.add("范文");
        }
        pages.add(new SearchFragment(1002));
        titles.add("模板");
        pages.add(new SearchFragment(1003));
        titles.add("素材");
        pages.add(new SearchFragment(1004));
        titles.add("AI写作");

        NotDestroyViewPagerAdapter pagerAdapter = new NotDestroyViewPagerAdapter(getSupportFragmentManager());
        pagerAdapter.fragments.addAll(pages);
        // Every page keeps its view, so each search callback finds its list.
        binding.viewPager.setOffscreenPageLimit(pages.size());
        binding.viewPager.setAdapter(pagerAdapter);

        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int position) {
                CommonPagerTitleView titleView = new CommonPagerTitleView(context);
                titleView.setContentView(R.layout.item_material_home_indicator);
                TextView title = titleView.findViewById(R.id.title);
                title.setText(titles.get(position));
                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int i, int n) {
                        title.setTypeface(null, Typeface.BOLD);
                        title.setTextColor(Color.parseColor("#FF5700"));
                    }

                    @Override
                    public void onDeselected(int i, int n) {
                        title.setTypeface(null, Typeface.NORMAL);
                        title.setTextColor(Color.parseColor("#242424"));
                    }

                    @Override
                    public void onLeave(int i, int n, float f, boolean z) {
                    }

                    @Override
                    public void onEnter(int i, int n, float f, boolean z) {
                    }
                });
                titleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(position));
                return titleView;
            }
        });
        binding.magicIndicator.setNavigator(navigator);
        CommonUtils.bindIndicatorToPager(binding.magicIndicator, binding.viewPager);

        int index = getIntent().getIntExtra("index", 0);
        if (index > 0 && index < pages.size()) {
            binding.viewPager.setCurrentItem(index);
        }
    }

    /**
     * Hot words become the tags (hotTopicList), hot files the ranked list below them (hotSearchList).
     */
    public final void requestHotSearch() {
        ApiCallback<BaseResponseBean<HotSearchBean>> callback = new ApiCallback<BaseResponseBean<HotSearchBean>>() {
            @Override
            public void onSuccess(Call<BaseResponseBean<HotSearchBean>> call, Response<BaseResponseBean<HotSearchBean>> response) {
                if (response.body() == null || response.body().getData() == null) {
                    return;
                }
                HotSearchBean data = response.body().getData();
                if (data.getHot_words() != null) {
                    hotTopicList = data.getHot_words();
                }
                if (data.getHot_files() != null) {
                    hotSearchList = data.getHot_files();
                }
                HotSearchAdapter tagAdapter = new HotSearchAdapter(new ArrayList<>(hotTopicList));
                binding.tagLayout.setLayoutManager(new GridLayoutManager(SearchActivity.this, 2));
                binding.tagLayout.setAdapter(tagAdapter);
                tagAdapter.setOnItemClickListener(new SearchResultClickListener(SearchActivity.this));

                HotSearchAdapter hotAdapter = new HotSearchAdapter(new ArrayList<>(hotSearchList));
                binding.hotList.setLayoutManager(new LinearLayoutManager(SearchActivity.this));
                binding.hotList.setAdapter(hotAdapter);
                hotAdapter.setOnItemClickListener(new TemplateItemClickListener(SearchActivity.this));
            }

            @Override
            public void onBusinessError(Call<BaseResponseBean<HotSearchBean>> call, Response<BaseResponseBean<HotSearchBean>> response) {
            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {
            }
        };
        ApiClient.getInstance().enqueue(callback, ApiClient.getInstance().getApiService().getHotFilesAndWords(), false);
    }

    /**
     * Searches keyword on every page; the history and hot lists give way to the result pages.
     */
    public void showSearchResults() {
        binding.historyContainer.setVisibility(View.GONE);
        binding.tabScroll.setVisibility(View.GONE);
        for (SearchFragment page : pages) {
            if (page.mDataBinding != null) {
                page.clearData();
            }
            page.search(keyword);
        }
    }

    /**
     * Called by the result callbacks once an answer is in: the loading shown by a page ends.
     */
    public void requestSuc() {
        for (SearchFragment page : pages) {
            page.dismissLoading();
        }
    }

    /**
     * Newest first; a keyword searched again moves to the front instead of repeating. Keeps 10.
     */
    public void saveSearchHistory(String text) {
        List<String> list = loadSearchHistory();
        list.remove(text);
        list.add(0, text);
        while (list.size() > 10) {
            list.remove(list.size() - 1);
        }
        mmkv.encode("search_history", new Gson().toJson(list));
    }

    public List<String> loadSearchHistory() {
        String json = mmkv.decodeString("search_history", null);
        List<String> list = json == null ? null : new Gson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * History rows: a tap searches that keyword again.
     */
    public static class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final SearchActivity activity;
        public List<String> items = new ArrayList<>();

        public HistoryAdapter(SearchActivity activity) {
            this.activity = activity;
        }

        public void refresh() {
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            view.setPadding(SizeUtils.dp2px(12f), SizeUtils.dp2px(8f), SizeUtils.dp2px(12f), SizeUtils.dp2px(8f));
            view.setTextColor(Color.parseColor("#666666"));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            String text = items.get(position);
            ((TextView) holder.itemView).setText(text);
            holder.itemView.setOnClickListener(v -> {
                activity.keyword = text;
                activity.binding.searchInput.setText(text);
                activity.binding.searchInput.setSelection(text.length());
                activity.showSearchResults();
                activity.saveSearchHistory(text);
                activity.historyList = activity.loadSearchHistory();
                items = activity.historyList;
                refresh();
            });
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }
    }
}
