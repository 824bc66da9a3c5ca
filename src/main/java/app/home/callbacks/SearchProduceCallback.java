/*
 * Shows produce records found by a search in SearchFragment. The returned list replaces
 * produceRecords and is given to bHomeAdapter, and the empty layout is toggled by whether that
 * list is empty. A business error with code 201 is filled in the same way. No path here calls
 * SearchActivity.requestSuc or scrolls the list to the top.
 */
package app.home.callbacks;

import android.view.View;

import app.net.ApiCallback;

import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.ProduceChildDemoRecordBean;
import com.zenlano.wordtools.ui.fragment.SearchFragment;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SearchProduceCallback implements ApiCallback<BaseResponseBean<List<ProduceChildDemoRecordBean>>> {

    public final SearchFragment searchFragment;
    public SearchProduceCallback(SearchFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    @Override
    public void onSuccess(Call<BaseResponseBean<List<ProduceChildDemoRecordBean>>> call, Response<BaseResponseBean<List<ProduceChildDemoRecordBean>>> response) {
        if (response.body() != null && response.body().getData() != null) {
            // The recycler view is made visible whether or not the list is empty; only the empty
            // layout depends on the size.
            searchFragment.mDataBinding.recyclerView.setVisibility(View.VISIBLE);
            searchFragment.produceRecords = response.body().getData();
            searchFragment.bHomeAdapter.setNewData(searchFragment.produceRecords);
            if (searchFragment.produceRecords.isEmpty() || searchFragment.produceRecords.size() == 0){
                searchFragment.mDataBinding.emptyLayout.setVisibility(View.VISIBLE);
            }else {
                searchFragment.mDataBinding.emptyLayout.setVisibility(View.GONE);
            }
        } else {
            // A reply without data shows the empty layout but keeps the previous records in
            // produceRecords and the adapter.
            searchFragment.mDataBinding.emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A network failure leaves the screen exactly as it was.
     */
    @Override
    public void onFailure(Call<?> call, Throwable t) {

    }

    @Override
    public void onBusinessError(Call<BaseResponseBean<List<ProduceChildDemoRecordBean>>> call, Response<BaseResponseBean<List<ProduceChildDemoRecordBean>>> response) {
        // Code 201 is filled in just as onSuccess does. Without data it shows the empty layout,
        // and other codes change nothing.
        if (response.code() == 201) {
            if (response.body() != null && response.body().getData() != null) {
                searchFragment.mDataBinding.recyclerView.setVisibility(View.VISIBLE);
                searchFragment.produceRecords = response.body().getData();
                searchFragment.bHomeAdapter.setNewData(searchFragment.produceRecords);
                if (searchFragment.produceRecords.isEmpty() || searchFragment.produceRecords.size() == 0){
                    searchFragment.mDataBinding.emptyLayout.setVisibility(View.VISIBLE);
                }else {
                    searchFragment.mDataBinding.emptyLayout.setVisibility(View.GONE);
                }
            } else {
                searchFragment.mDataBinding.emptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
