/*
 * Deletes one history row after the server confirms it. The constructor keeps the row's item. On a
 * reply with data, that item is found again and removed through historyAdapter, and the empty
 * state is shown once historyList is empty.
 */
package app.home.callbacks;

import app.net.ApiCallback;

import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.ui.fragment.HistoryFragment;

import retrofit2.Call;
import retrofit2.Response;

public class HistoryDeleteCallback implements ApiCallback<BaseResponseBean> {

    public final HistoryFragment historyFragment;
    /**
     * Captured at click time. The row is found again by its item when the reply arrives.
     */
    public final int position;
    private final Object item;

    public HistoryDeleteCallback(HistoryFragment historyFragment, int position) {
        this.historyFragment = historyFragment;
        this.position = position;
        // historyList is read here, so position must be a valid index when the callback is built,
        // or get throws.
        this.item = historyFragment.historyList.get(position);
    }

    @Override
    public void onSuccess(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
        if (response.body() != null && response.body().getData() != null) {
            // indexOf matches by equals, so a row that has moved still goes. For example, an item
            // moved from index 3 to 2 is removed at 2. A result of -1 means the row is already
            // gone.
            int index = historyFragment.historyList.indexOf(item);
            if (index >= 0) {
                historyFragment.historyAdapter.remove(index);
            }
            if (historyFragment.historyList.isEmpty()) {
                HistoryFragment.showEmptyState(historyFragment);
            }
        }
    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {

    }

    @Override
    public void onBusinessError(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {

    }
}
