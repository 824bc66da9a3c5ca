/*
 * Shows materials found by a search in SearchFragment. The returned list replaces materials and is
 * given to materialAdapter, and the empty layout appears only when that list has no items.
 * SearchActivity.requestSuc is called after results are shown and after a network failure. A
 * business error with code 201 carries results and is treated like success, without scrolling to
 * the top.
 */
package app.home.callbacks;

import android.view.View;

import app.net.ApiCallback;

import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.MaterialBean;
import com.zenlano.wordtools.ui.activity.SearchActivity;
import com.zenlano.wordtools.ui.fragment.SearchFragment;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SearchMaterialCallback implements ApiCallback<BaseResponseBean<List<MaterialBean>>> {

    public final SearchFragment searchFragment;

    public SearchMaterialCallback(SearchFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    @Override
    public void onSuccess(Call<BaseResponseBean<List<MaterialBean>>> call, Response<BaseResponseBean<List<MaterialBean>>> response) {
        if (response.body() != null && response.body().getData() != null) {
            // Jumping to row 0 first means new results are seen from their start, not from where
            // the last search left off.
            searchFragment.mDataBinding.recyclerView.scrollToPosition(0);
            searchFragment.mDataBinding.recyclerView.setVisibility(View.VISIBLE);
            searchFragment.materials = response.body().getData();
            searchFragment.materialAdapter.setNewData(searchFragment.materials);
            if (searchFragment.materials.isEmpty() || searchFragment.materials.size() == 0){
                searchFragment.mDataBinding.emptyLayout.setVisibility(View.VISIBLE);
            }else {
                searchFragment.mDataBinding.emptyLayout.setVisibility(View.GONE);
            }
            ((SearchActivity) searchFragment.getActivity()).requestSuc();
        } else {
            // A reply without data only reveals the empty layout. The old materials stay in the
            // field and the adapter, and requestSuc is skipped.
            searchFragment.mDataBinding.emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The list is left as it was, and requestSuc is still called. getActivity must return a
     * SearchActivity for the cast to hold.
     */
    @Override
    public void onFailure(Call<?> call, Throwable t) {
        ((SearchActivity) searchFragment.getActivity()).requestSuc();
    }

    @Override
    public void onBusinessError(Call<BaseResponseBean<List<MaterialBean>>> call, Response<BaseResponseBean<List<MaterialBean>>> response) {
        // Code 201 fills materials just as onSuccess does. When it has no data, the empty layout
        // is shown and the method returns before requestSuc. Other codes only call requestSuc.
        if (response.code() == 201) {
            if (response.body() != null && response.body().getData() != null) {
                searchFragment.mDataBinding.recyclerView.setVisibility(View.VISIBLE);
                searchFragment.materials = response.body().getData();
                searchFragment.materialAdapter.setNewData(searchFragment.materials);
                if (searchFragment.materials.isEmpty() || searchFragment.materials.size() == 0){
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
