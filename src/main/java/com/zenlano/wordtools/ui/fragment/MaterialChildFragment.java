/*
 * Shows the materials of one category in a two-column grid, fed first from a per-category MMKV
 * cache and then from paged server requests. initView shows the cached first page if there is one
 * and otherwise fetches page 1. Pull-to-refresh resets page to 1 and load-more raises it, and both
 * go straight to the network through requestMaterials. Only page 1 replies replace the list and
 * are written back to the cache, later pages are appended, and page falls back to loadedPage when
 * a request fails.
 */
package com.zenlano.wordtools.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.net.ApiCallback;
import app.net.ApiClient;
import app.net.ApiClient2;
import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlano.wordtools.BaseFragment;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.MaterialBean;
import com.zenlano.wordtools.bean.MaterialCategoriesBean;
import com.zenlano.wordtools.databinding.FragmentChildMaterialBinding;
import com.zenlano.wordtools.ui.activity.MaterialDetailsActivity;
import com.zenlano.wordtools.ui.adapter.MaterialAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MaterialChildFragment extends BaseFragment<FragmentChildMaterialBinding> {

    public long categoryId;
    public int page = 1;
    public int pageSize = 10;
    // The last page whose rows materials holds.
    public int loadedPage;
    public MaterialAdapter adapter;
    public List<MaterialBean> materials;
    public MMKV cache;
    /**
     * False while the grid shows cached rows; set true by any server reply that carries data.
     */
    public boolean loadedFromNetwork;

    public MaterialChildFragment() {
    }

    public MaterialChildFragment(long categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_child_material;
    }

    @Override
    public void initPresenter() {
        // Default MMKV store, holding one JSON list per category under materialCache_ followed by
        // the category id.
        cache = MMKV.defaultMMKV();
    }

    @Override
    public void initView() {
        materials = new ArrayList<>();
        adapter = new MaterialAdapter(materials);
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (CommonUtils.isDoubleClick()){
                    return;
                }
                // While the grid holds only cached rows, a tap also starts a server request for
                // the current page; the tapped row is still taken from the list as it stands.
                if (!loadedFromNetwork) {
                    loadMaterials(false);
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", materials.get(i));
                startActivity(MaterialDetailsActivity.class, bundle);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                loadMaterials(false);
            }
        }, mDataBinding.recyclerView);
        adapter.disableLoadMoreIfNotFullPage();
        mDataBinding.swipeToRefresh.setColorSchemeColors(Color.parseColor("#215AD9"));
        mDataBinding.swipeToRefresh.setOnRefreshListener(() -> {
            // Refresh always bypasses the cache and starts again from the first page, so a
            // successful reply replaces the list and rewrites the cache.
            page = 1;
            loadMaterials(false);

        });
        // The first fill prefers the cache, so the grid can show rows without waiting for the
        // network.
        loadMaterials(true);
    }

    public final void loadMaterials(boolean loadFromCache) {
        // One key per category: category 42 uses materialCache_42, so sibling tabs never overwrite
        // each other's cache.
        String cacheKey = "materialCache_" + categoryId;
        String cachedMaterialsJson = cache.decodeString(cacheKey, null);

        if (loadFromCache) {
            // 如果是加载缓存
            if (cachedMaterialsJson != null) {
                List<MaterialBean> cachedMaterials = new Gson().fromJson(cachedMaterialsJson, new TypeToken<List<MaterialBean>>() {
                }.getType());
                if (cachedMaterials != null) {
                    materials.clear();
                    materials.addAll(cachedMaterials);
                    adapter.setNewData(materials);
                    mDataBinding.swipeToRefresh.setRefreshing(false);
                    // The cache only ever holds page 1, and page is still 1 during initView, so
                    // loadedPage becomes 1 and the next load-more asks for page 2.
                    loadedPage = page;
                }
                loadedFromNetwork = false;
            } else {
                // 缓存为空，则从网络请求数据
                requestMaterials();
            }
        } else {
            // 如果是从网络请求数据
            requestMaterials();
        }
    }
    public final void requestMaterials() {
        // 网络请求素材列表，并更新 loadedFromNetwork 变量
        ApiClient2.getInstance();
        ApiCallback<BaseResponseBean<MaterialCategoriesBean>> callback = new ApiCallback<BaseResponseBean<MaterialCategoriesBean>>() {
            @Override
            public void onSuccess(Call<BaseResponseBean<MaterialCategoriesBean>> call, Response<BaseResponseBean<MaterialCategoriesBean>> response) {
                mDataBinding.swipeToRefresh.setRefreshing(false);
                // A reply without a body or data stops load-more but leaves page and loadedPage as
                // they were.
                if (response.body() == null || response.body().getData() == null) {
                    adapter.loadMoreEnd();
                    return;
                }
                loadedFromNetwork = true;
                // Recorded only on success, so the error callbacks below can restore it.
                loadedPage = page;
                List<MaterialBean> newMaterials = response.body().getData().getDemo_file_resources();
                if (newMaterials == null) newMaterials = new ArrayList<>();
                // Page 1 replaces the list and is the only page saved, so after a refresh the
                // cache holds those rows and none of the pages appended later.
                if (page == 1) {
                    materials.clear();
                    materials.addAll(newMaterials);
                    adapter.setNewData(materials);
                    cache.encode("materialCache_" + categoryId, new Gson().toJson(materials));
                }else {
                    // 追加数据
                    adapter.addData(newMaterials);
                    adapter.loadMoreComplete();
                }
                // A short page ends paging: with pageSize 10, a reply of 4 rows is shown and no
                // further page is requested.
                if (newMaterials == null || newMaterials.size() == 0 || newMaterials.size() < pageSize) {
                    adapter.loadMoreEnd();
                }
            }

            @Override
            public void onBusinessError(Call<BaseResponseBean<MaterialCategoriesBean>> call, Response<BaseResponseBean<MaterialCategoriesBean>> response) {
                // Back to the last page the list holds, so a retry requests the page after it
                // again, whether a load-more or a reload of page 1 failed.
                page = loadedPage;
                adapter.loadMoreFail();
                mDataBinding.swipeToRefresh.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {
                page = loadedPage;
                adapter.loadMoreFail();
                mDataBinding.swipeToRefresh.setRefreshing(false);
            }
        };
        // The request uses the current page, which the caller has already set: 1 on refresh, one
        // higher on load-more.
        Call call = ApiClient.getInstance().getApiService().getMaterialResources(categoryId, page, pageSize);
        ApiClient.getInstance().enqueue(callback, call, true);
    }
}
