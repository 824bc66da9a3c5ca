/*
 * Fills a history row's count label when a chat-list request returns, writing "N 条对话" where N is
 * the number of ai_word_records. Failures and business errors are ignored and leave the label
 * unchanged. The adapter passed to the constructor is not kept.
 */
package app.ui.listeners;

import app.net.ApiCallback;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.AIWordRecordBean;
import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.MyChatListBean;
import com.zenlano.wordtools.ui.adapter.AssistantHistoryAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class AssistantHistoryCountCallback implements ApiCallback<BaseResponseBean<MyChatListBean>> {
    public final BaseViewHolder viewHolder;

    public AssistantHistoryCountCallback(AssistantHistoryAdapter adapter, BaseViewHolder baseViewHolder) {
        this.viewHolder = baseViewHolder;
    }

    @Override
    public void onFailure(Call<?> call, Throwable throwable) {
    }

    @Override
    public void onSuccess(Call<BaseResponseBean<MyChatListBean>> call, Response<BaseResponseBean<MyChatListBean>> response) {
        if (response.body() != null && response.body().getData() != null) {
            List<AIWordRecordBean> records = response.body().getData().getAi_word_records();
            // isEmpty is called directly, so the record list must be non-null. An empty list
            // leaves the label as it was; three records show "3 条对话".
            if (!records.isEmpty()) {
                this.viewHolder.setText(R.id.tv_item_ai_history_count, String.format("%s 条对话", new Object[]{Integer.valueOf(records.size())}));
            }
        }
    }

    @Override
    public void onBusinessError(Call<BaseResponseBean<MyChatListBean>> call, Response<BaseResponseBean<MyChatListBean>> response) {
    }
}
