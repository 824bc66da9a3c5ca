/*
 * Shows writing categories found by a search in SearchFragment. The categories replace
 * creationCategories and are given to creationAdapter. The empty layout is shown or hidden by
 * whether the list is empty, and SearchActivity.requestSuc is then called. A business error with
 * code 201 is handled like success, except that the list is not scrolled to the top.
 */
package app.home.callbacks;

import android.view.View;

import app.net.ApiCallback;

import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.CreationBean;
import com.zenlano.wordtools.ui.activity.SearchActivity;
import com.zenlano.wordtools.ui.fragment.SearchFragment;

import retrofit2.Call;
import retrofit2.Response;

public class SearchCreationCallback implements ApiCallback<BaseResponseBean<CreationBean>> {

    public final SearchFragment searchFragment;

    public SearchCreationCallback(SearchFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    @Override
    public void onSuccess(Call<BaseResponseBean<CreationBean>> call, Response<BaseResponseBean<CreationBean>> response) {
        if (response.body() != null && response.body().getData() != null) {
            // The list is scrolled to row 0 before the new data is set, so a fresh search starts
            // at its first result.
            searchFragment.mDataBinding.recyclerView.scrollToPosition(0);
            searchFragment.mDataBinding.recyclerView.setVisibility(View.VISIBLE);
            searchFragment.creationCategories = response.body().getData().getAi_write_categories();
            searchFragment.creationAdapter.setNewData(searchFragment.creationCategories);
            if (searchFragment.creationCategories.isEmpty() || searchFragment.creationCategories.size() == 0){
                searchFragment.mDataBinding.emptyLayout.setVisibility(View.VISIBLE);
            }else {
                searchFragment.mDataBinding.emptyLayout.setVisibility(View.GONE);
            }
            ((SearchActivity) searchFragment.getActivity()).requestSuc();
        } else {
            // Without data, only the empty layout is shown; requestSuc is not called on this path.
            searchFragment.mDataBinding.emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A network failure calls requestSuc just as success does and leaves the list as it was. The
     * host must be a SearchActivity, or the cast throws.
     */
    @Override
    public void onFailure(Call<?> call, Throwable t) {
        ((SearchActivity) searchFragment.getActivity()).requestSuc();
    }

    @Override
    public void onBusinessError(Call<BaseResponseBean<CreationBean>> call, Response<BaseResponseBean<CreationBean>> response) {
        // Only code 201 shows results here and fills the list as onSuccess does. Without data it
        // shows the empty layout and returns before requestSuc. Any other code goes straight to
        // requestSuc without touching the list.
        if (response.code() == 201) {
            if (response.body() != null && response.body().getData() != null) {
                searchFragment.mDataBinding.recyclerView.setVisibility(View.VISIBLE);
                searchFragment.creationCategories = response.body().getData().getAi_write_categories();
                searchFragment.creationAdapter.setNewData(searchFragment.creationCategories);
                if (searchFragment.creationCategories.isEmpty() || searchFragment.creationCategories.size() == 0){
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
