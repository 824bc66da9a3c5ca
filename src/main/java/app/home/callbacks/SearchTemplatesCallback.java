/*
 * Shows templates found by a search in SearchFragment. The returned list replaces templates and is
 * given to searchAdapter, and the empty layout is visible only for an empty list.
 * SearchActivity.requestSuc follows shown results and network failures. A business error with code
 * 201 is handled like success, minus the scroll to the top.
 */
package app.home.callbacks;

import android.view.View;

import app.net.ApiCallback;

import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.TemplatesBean;
import com.zenlano.wordtools.ui.activity.SearchActivity;
import com.zenlano.wordtools.ui.fragment.SearchFragment;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SearchTemplatesCallback implements ApiCallback<BaseResponseBean<List<TemplatesBean>>> {
    public final SearchFragment searchFragment;
    public SearchTemplatesCallback(SearchFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    @Override
    public void onSuccess(Call<BaseResponseBean<List<TemplatesBean>>> call, Response<BaseResponseBean<List<TemplatesBean>>> response) {
        if (response.body() != null && response.body().getData() != null) {
            // Resetting to row 0 before the new data arrives keeps a new search from opening
            // partway down the list.
            searchFragment.mDataBinding.recyclerView.scrollToPosition(0);
            searchFragment.mDataBinding.recyclerView.setVisibility(View.VISIBLE);
            searchFragment.templates = response.body().getData();
            searchFragment.searchAdapter.setNewData(searchFragment.templates);
            if (searchFragment.templates.isEmpty() || searchFragment.templates.size() == 0){
                searchFragment.mDataBinding.emptyLayout.setVisibility(View.VISIBLE);
            }else {
                searchFragment.mDataBinding.emptyLayout.setVisibility(View.GONE);
            }
            ((SearchActivity) searchFragment.getActivity()).requestSuc();
        } else {
            // With no data, the empty layout is shown and the old templates stay in the field and
            // adapter. requestSuc is not called here.
            searchFragment.mDataBinding.emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * requestSuc runs here too, and the list is left as it was. The cast requires the host
     * activity to be a SearchActivity.
     */
    @Override
    public void onFailure(Call<?> call, Throwable t) {
        ((SearchActivity) searchFragment.getActivity()).requestSuc();
    }

    @Override
    public void onBusinessError(Call<BaseResponseBean<List<TemplatesBean>>> call, Response<BaseResponseBean<List<TemplatesBean>>> response) {
        // Code 201 fills templates as onSuccess does. Without data, it shows the empty layout and
        // returns before requestSuc. Any other code just calls requestSuc.
        if (response.code() == 201) {
            if (response.body() != null && response.body().getData() != null) {
                searchFragment.mDataBinding.recyclerView.setVisibility(View.VISIBLE);
                searchFragment.templates = response.body().getData();
                searchFragment.searchAdapter.setNewData(searchFragment.templates);
                if (searchFragment.templates.isEmpty() || searchFragment.templates.size() == 0){
                    searchFragment.mDataBinding.emptyLayout.setVisibility(View.VISIBLE);
                }else {
                    searchFragment.mDataBinding.emptyLayout.setVisibility(View.GONE);
                }
            } else {
                searchFragment.mDataBinding.emptyLayout.setVisibility(View.VISIBLE);
                return;
            }
        }
        ((SearchActivity) searchFragment.getActivity()).requestSuc();
    }
}
