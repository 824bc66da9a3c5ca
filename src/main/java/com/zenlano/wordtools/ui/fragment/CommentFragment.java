/*
 * Shows a highlighted list of recommended AI word records, fetched once when the view is set up.
 * When the fragment is built with a pager, it registers its root view with that pager at index 1.
 * Request errors are ignored and leave the list as it was.
 */
package com.zenlano.wordtools.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.net.ApiCallback;
import app.net.ApiClient2;

import com.zenlano.wordtools.BaseFragment;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.UserAiWordRecommendBean;
import com.zenlano.wordtools.bean.UserAiWordRecordsBean;
import com.zenlano.wordtools.databinding.FragmentCommentBinding;
import com.zenlano.wordtools.ui.adapter.UserAiWordRecommendAdapter;
import com.zenlano.wordtools.widget.ViewPagerForScrollView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CommentFragment extends BaseFragment<FragmentCommentBinding>{
    /**
     * Last recommendation response; initRecommendData reads its records.
     */
    public UserAiWordRecommendBean userAiWordRecommendBean;
    public List<UserAiWordRecordsBean> userAiWordRecordsBeans;
    public UserAiWordRecommendAdapter mAdapter;
    public ViewPagerForScrollView pager;

    public CommentFragment() {
    }

    public CommentFragment(ViewPagerForScrollView pager) {
        this.pager = pager;
    }

    @Override
    public void initPresenter() {
        if (pager != null) {
            // Hands rootView to the pager at index 1; this is skipped when the no-argument
            // constructor was used.
            pager.addPage(rootView,1);
        }
    }

    @Override
    public void initView() {
        // The adapter starts from userAiWordRecordsBeans, which has not been set at this point;
        // the data arrives later through setNewData.
        mAdapter = new UserAiWordRecommendAdapter(userAiWordRecordsBeans);
        mAdapter.highlight = true;
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.recyclerView.setAdapter(mAdapter);
        userAiWordRecommend();
    }

    private void initRecommendData() {
        // An empty record list returns early, so the adapter keeps whatever it already shows.
        if (userAiWordRecommendBean.getRecords().isEmpty()) return;
        userAiWordRecordsBeans = userAiWordRecommendBean.getRecords();
        mAdapter.setNewData(userAiWordRecordsBeans);
    }

    private void userAiWordRecommend() {
        ApiClient2.getInstance().getRecommendAiWord(new ApiCallback<BaseResponseBean<UserAiWordRecommendBean>>() {
            @Override
            public void onSuccess(Call<BaseResponseBean<UserAiWordRecommendBean>> call, Response<BaseResponseBean<UserAiWordRecommendBean>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    userAiWordRecommendBean = response.body().getData();
                    // Runs only when both the body and its data are present.
                    initRecommendData();
                }
            }

            @Override
            public void onBusinessError(Call<BaseResponseBean<UserAiWordRecommendBean>> call, Response<BaseResponseBean<UserAiWordRecommendBean>> response) {
            }

            @Override
            public void onFailure(Call<?> call, Throwable e) {
            }
        });
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_comment;
    }
}
