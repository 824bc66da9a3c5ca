package app.callback;

import app.net.ApiCallback;

import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.ui.activity.HistoryActivity;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Deletes one history row after the server confirms. The row is captured when the request is made
 * and its current index is looked up when the reply arrives.
 */
public class HistoryDeleteCallback implements ApiCallback<BaseResponseBean> {
    public final HistoryActivity activity;
    public final int position;
    private final Object item;

    public HistoryDeleteCallback(HistoryActivity activity, int position) {
        this.activity = activity;
        this.position = position;
        this.item = activity.chatList.get(position);
    }

    @Override
    public void onSuccess(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
        // The row is removed only when the body has data. On errors and failures the list stays as
        // it is.
        if (response.body() != null && response.body().getData() != null) {
            int index = activity.chatList.indexOf(item);
            if (index >= 0) {
                activity.historyAdapter.remove(index);
            }
            // The empty check runs after the removal, so deleting the last row shows the empty
            // view.
            if (activity.chatList.isEmpty()) {
                HistoryActivity.showEmptyView(activity);
            }
        }
    }

    @Override
    public void onBusinessError(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {

    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {

    }
}
