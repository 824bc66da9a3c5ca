package com.zenlano.wordtools.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.net.ApiCallback;
import app.net.ApiClient;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlano.wordtools.BaseFragment;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.Templates2Bean;
import com.zenlano.wordtools.bean.TemplatesBean;
import com.zenlano.wordtools.databinding.FragmentTemplateChildBinding;
import com.zenlano.wordtools.ui.activity.DocumentCenterDetailsActivity;
import com.zenlano.wordtools.ui.adapter.TemplateChildAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Shows one category's templates in a paged two-column grid of pageSize items per request.
 */
public class TemplateChildFragment extends BaseFragment<FragmentTemplateChildBinding> {

    public List<TemplatesBean> templates;
    public TemplateChildAdapter adapter;
    public GridLayoutManager layoutManager;
    public int categoryId;
    public int pageSize = 20, page = 1;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_template_child;
    }

    @Override
    public void initPresenter() {
        // Requires arguments to be set. A missing "id" yields 0.
        categoryId = getArguments().getInt("id");
    }

    @Override
    public void initView() {
        templates = new ArrayList<>();
        adapter = new TemplateChildAdapter(templates);
        layoutManager = new GridLayoutManager(mContext, 2);
        mDataBinding.recyclerView.setLayoutManager(layoutManager);
        mDataBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("KEY_TEMPLATE_ID", templates.get(position).getId());
                startActivity(DocumentCenterDetailsActivity.class, bundle);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is advanced before the request. Both failure handlers step it back, so the
                // next load-more asks for the same page again.
                page++;
                loadTemplates(categoryId);
            }
        }, mDataBinding.recyclerView);
        adapter.disableLoadMoreIfNotFullPage();

        loadTemplates(categoryId);
    }

    public final void loadTemplates(int categoryId) {
        // The loading indicator is shown only for the first page.
        if (page == 1) showLoading("");
        ApiCallback callback = new ApiCallback<BaseResponseBean<Templates2Bean>>() {
            @Override
            public void onSuccess(Call<BaseResponseBean<Templates2Bean>> call, Response<BaseResponseBean<Templates2Bean>> response) {
                if (response.body() != null && response.body().getData()!= null) {
                    List<TemplatesBean> newTemplates = response.body().getData().getTemplates();
                    if (newTemplates == null) newTemplates = new ArrayList<>();
                    // Page 1 replaces the list and scrolls to the top. Later pages are appended.
                    if(page == 1) {
                        templates.clear();
                        templates.addAll(newTemplates);
                        adapter.setNewData(templates);
                        layoutManager.scrollToPositionWithOffset(0, 0);
                    } else {
                        adapter.addData(newTemplates);
                        adapter.loadMoreComplete();
                    }
                    // A null, empty or short page counts as the last one. For example, 13 items
                    // against a pageSize of 20 means no further pages.
                    if (response.body().getData().getTemplates() == null || response.body().getData().getTemplates().size() == 0 || response.body().getData().getTemplates().size() < pageSize) {
                        adapter.loadMoreEnd();
                    }
                }
            }

            @Override
            public void onBusinessError(Call<BaseResponseBean<Templates2Bean>> call, Response<BaseResponseBean<Templates2Bean>> response) {
                // Undo the increment so a retry requests the same page.
                page--;
                adapter.loadMoreFail();
            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {
                page--;
                adapter.loadMoreFail();
            }
        };
        Call call = ApiClient.getInstance().getApiService().getCategoryTemplates(categoryId, page, pageSize, "no");
        ApiClient.getInstance().enqueue(callback, call, true);
    }
}
