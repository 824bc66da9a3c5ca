/*
 * Stores the prompt-name list from the server reply on HistoryActivity.historyNames when body and
 * data are present. Business errors and failures keep whatever list was there before.
 */
package app.callback;

import app.net.ApiCallback;

import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.ui.activity.HistoryActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Loads the prompt names used by history. HistoryRowClickListener later casts them to ArrayList
 * for ChatActivity.
 */
public class HistoryPromptCallback implements ApiCallback<BaseResponseBean<List<String>>> {
    public final HistoryActivity activity;

    public HistoryPromptCallback(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponseBean<List<String>>> call, Response<BaseResponseBean<List<String>>> response) {
        if (response.body() != null && response.body().getData() != null) {
            // Replaces the previous value outright. A row click made before this reply arrives
            // passes whatever historyNames held then.
            activity.historyNames = response.body().getData();
        }
    }

    @Override
    public void onBusinessError(Call<BaseResponseBean<List<String>>> call, Response<BaseResponseBean<List<String>>> response) {

    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {

    }
}
