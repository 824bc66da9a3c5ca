/*
 * Shows a list of AI word records handed in through the constructor, and pages in more records for
 * the category id from the server as the user scrolls. initView binds the list to a vertical
 * RecyclerView, opens a details screen for a tapped row, and wires load-more to demoRecords.
 * onLoadMoreRequested raises page before each request, and every failure path lowers it again, so
 * the same page is asked for on the next attempt. page starts at 1, so the first load-more asks
 * for page 2 with per_page rows.
 */
package com.zenlano.wordtools.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.net.ApiCallback;
import app.net.ApiClient2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlano.wordtools.BaseFragment;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.AIWordRecordBean;
import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.DemoRecordsBean;
import com.zenlano.wordtools.databinding.FragmentHomeRecommendBinding;
import com.zenlano.wordtools.ui.activity.HomeRecommendDetailsActivity;
import com.zenlano.wordtools.ui.adapter.HomeRecommtndAdapter;

import java.io.Serializable;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class HomeRecommtndFragment extends BaseFragment<FragmentHomeRecommendBinding> {
    /**
     * Rows shown at the start; passed to the adapter in initView and read by position when a row
     * is tapped.
     */
    public List<AIWordRecordBean> mAiWordRecordBeans;
    public HomeRecommtndAdapter mAdapter;
    public int page = 1;
    public int per_page = 10;
    /**
     * Category whose demo records are fetched; stays 0 when built with the no-argument or
     * list-only constructor.
     */
    public long id;

    public HomeRecommtndFragment() {
    }

    public HomeRecommtndFragment(List<AIWordRecordBean> mAiWordRecordBeans) {
        this.mAiWordRecordBeans = mAiWordRecordBeans;
    }

    public HomeRecommtndFragment(long id) {
        this.id = id;
    }

    public HomeRecommtndFragment(List<AIWordRecordBean> mAiWordRecordBeans, long id) {
        this.mAiWordRecordBeans = mAiWordRecordBeans;
        this.id = id;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_home_recommend;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        mAdapter = new HomeRecommtndAdapter(mAiWordRecordBeans);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Bundle bundle = new Bundle();
                // The tapped row is sent whole under the key "data", so the record type must be
                // Serializable or this cast fails at run time.
                bundle.putSerializable("data",(Serializable)mAiWordRecordBeans.get(i));
                startActivity(HomeRecommendDetailsActivity.class,bundle);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                demoRecords();
            }
        }, mDataBinding.recyclerView);
        mAdapter.disableLoadMoreIfNotFullPage();

    }

    private void demoRecords(){

        ApiClient2.getInstance().getAiCategoryDemoRecords(id,page, per_page, new ApiCallback<BaseResponseBean<DemoRecordsBean>>() {
            @Override
            public void onSuccess(Call<BaseResponseBean<DemoRecordsBean>> call, Response<BaseResponseBean<DemoRecordsBean>> response) {
                // An empty body or data steps the page back and fails the load, like the error
                // callbacks.
                if (response.body() == null || response.body().getData() == null) {
                    page--;
                    mAdapter.loadMoreFail();
                    return;
                }
                // Appends the new rows below the current ones, then clears the loading footer.
                mAdapter.addData(response.body().getData().getDemo_records());
                mAdapter.loadMoreComplete();
                // Fewer rows than per_page means the server has no more: with per_page 10, a reply
                // of 7 rows ends paging so no further page is requested.
                if (response.body().getData() == null || response.body().getData().getDemo_records().size() == 0 || response.body().getData().getDemo_records().size() < per_page) {
                    mAdapter.loadMoreEnd();
                }
            }

            @Override
            public void onBusinessError(Call<BaseResponseBean<DemoRecordsBean>> call, Response<BaseResponseBean<DemoRecordsBean>> response) {
                // Undoes the increment from onLoadMoreRequested: a failed request for page 3
                // leaves page at 2, so the retry asks for page 3 again.
                page--;
                mAdapter.loadMoreFail();
            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {
                page--;
                mAdapter.loadMoreFail();
            }
        });
    }

}
