package com.zenlano.wordtools.ui.activity;

import app.net.ApiCallback;

import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.DemoRecordsBean;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Receives one page of example records for ProduceActivity and writes the result straight into
 * that activity's records, adapter and hasNoMore.
 */
public class RecordsCallback implements ApiCallback<BaseResponseBean<DemoRecordsBean>> {
    public final ProduceActivity activity;

    public RecordsCallback(ProduceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponseBean<DemoRecordsBean>> call, Response<BaseResponseBean<DemoRecordsBean>> response) {
        // An absent body, absent data or empty list marks the end and leaves the shown list as it
        // was.
        if (response.body() == null || response.body().getData() == null || response.body().getData().getDemo_records().isEmpty()) {
            activity.hasNoMore = true;
            return;
        }
        activity.records = response.body().getData().getDemo_records();
        // setNewData replaces the adapter's contents, so each page takes the place of the previous
        // one rather than adding to it.
        activity.userProduceAdapter.setNewData(activity.records);
        activity.userProduceAdapter.loadMoreComplete();

        // A page shorter than pageSize also marks the end: with pageSize 5, a page of 3 sets
        // hasNoMore.
        if (response.body().getData() == null || response.body().getData().getDemo_records().size() == 0 || response.body().getData().getDemo_records().size() < activity.pageSize) {
            activity.hasNoMore = true;
        }
    }

    /**
     * Business errors and failures change nothing, so hasNoMore and the list keep their last
     * values.
     */
    @Override
    public void onBusinessError(Call<BaseResponseBean<DemoRecordsBean>> call, Response<BaseResponseBean<DemoRecordsBean>> response) {

    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {

    }
}
