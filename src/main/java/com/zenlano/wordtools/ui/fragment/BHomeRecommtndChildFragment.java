/*
 * Shows one category's demo records as a paged vertical list and opens a details screen when a
 * record is tapped. initView resets the page and the list, wires the click and load-more
 * listeners, and requests page 1. Each load-more raises page and calls demoRecords, whose callback
 * replaces the list for page 1, appends to it for later pages, or rolls page back on an error.
 */
package com.zenlano.wordtools.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.net.ApiCallback;
import app.net.ApiClient;

import com.blankj.utilcode.util.SizeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlano.wordtools.BaseFragment;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.DemoRecordsBean;
import com.zenlano.wordtools.bean.ProduceChildDemoRecordBean;
import com.zenlano.wordtools.databinding.FragmentHomeRecommendBBinding;
import com.zenlano.wordtools.ui.activity.BHomeRecommendDetailsActivity;
import com.zenlano.wordtools.ui.adapter.BHomeRecommtndChildAdapter;
import com.zenlano.wordtools.widget.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class BHomeRecommtndChildFragment extends BaseFragment<FragmentHomeRecommendBBinding>{
    /**
     * Category id sent with every request; the no-argument constructor leaves it at 0.
     */
    public long categoryId;
    public int page = 1;
    /**
     * Sent to the server as the page size and also used as the threshold for spotting the last
     * page.
     */
    public int pageSize = 20;
    public BHomeRecommtndChildAdapter adapter;
    public List<ProduceChildDemoRecordBean> records;

    public BHomeRecommtndChildFragment() {
    }

    public BHomeRecommtndChildFragment(long categoryId) {
        this.categoryId = categoryId;
    }


    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // The list and page are reset here, so a recreated view starts again from page 1 instead
        // of keeping earlier pages.
        if (records==null){
            records = new ArrayList<>();
        }
        records.clear();
        page = 1;
        adapter = new BHomeRecommtndChildAdapter(records);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, SizeUtils.dp2px(12), false));
        mDataBinding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The tapped record is passed to the details screen under the key data.
                bundle.putSerializable("data", records.get(position));
                startActivity(BHomeRecommendDetailsActivity.class, bundle);
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is raised before the request so that demoRecords asks for the next page;
                // the error callbacks undo this, so a retry requests the same page again.
                page++;
                demoRecords();
            }
        }, mDataBinding.recyclerView);
        adapter.disableLoadMoreIfNotFullPage();
        demoRecords();
    }

    public final void demoRecords() {
        ApiCallback<BaseResponseBean<DemoRecordsBean>> callback = new ApiCallback<BaseResponseBean<DemoRecordsBean>>() {
            @Override
            public void onSuccess(Call<BaseResponseBean<DemoRecordsBean>> call, Response<BaseResponseBean<DemoRecordsBean>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    // Page 1 replaces all rows, so a first load after a reset never shows stale
                    // rows.
                    if (page == 1) {
                        records.clear();
                        if (response.body().getData().getDemo_files() != null) {
                            records.addAll(response.body().getData().getDemo_files());
                        }
                        adapter.setNewData(records);
                    } else {
                        if (response.body().getData().getDemo_files() != null) {
                            adapter.addData(response.body().getData().getDemo_files());
                        }
                        adapter.loadMoreComplete();
                    }
                    // A short page marks the end: with pageSize 20, a page of 13 items, or of
                    // none, stops further load-more requests.
                    if (response.body().getData().getDemo_files()==null || response.body().getData().getDemo_files().size()==0 || response.body().getData().getDemo_files().size() < pageSize) {
                        adapter.loadMoreEnd();
                    }
                } else {
                    // A response without data is also treated as the end of the list.
                    adapter.loadMoreEnd();
                }
            }

            @Override
            public void onBusinessError(Call<BaseResponseBean<DemoRecordsBean>> call, Response<BaseResponseBean<DemoRecordsBean>> response) {
                // Rolls back the increment from onLoadMoreRequested, so the failed page is the one
                // requested on retry.
                page--;
                adapter.loadMoreFail();

            }

            @Override
            public void onFailure(Call<?> call, Throwable e) {
                page--;
                adapter.loadMoreFail();

            }
        };
        Call<BaseResponseBean<DemoRecordsBean>> call = ApiClient.getInstance().getApiService().getDemoFilesByCategory(categoryId, page, pageSize);
        ApiClient.getInstance().enqueue(callback, call, true);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_home_recommend_b;
    }
}
