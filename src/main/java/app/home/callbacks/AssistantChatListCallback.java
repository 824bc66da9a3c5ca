/*
 * Receives the user's chat list and passes its ai_word_records to
 * AssistantFragment.showChatRecords for display. A missing body or data, a network failure or a
 * business error leaves the fragment untouched.
 */
package app.home.callbacks;

import app.net.ApiCallback;

import com.zenlano.wordtools.bean.AIWordRecordBean;
import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.MyChatListBean;
import com.zenlano.wordtools.ui.fragment.AssistantFragment;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class AssistantChatListCallback implements ApiCallback<BaseResponseBean<MyChatListBean>> {

    public final AssistantFragment assistantFragment;
    public AssistantChatListCallback(AssistantFragment assistantFragment) {
        this.assistantFragment = assistantFragment;
    }

    @Override
    public void onSuccess(Call<BaseResponseBean<MyChatListBean>> call, Response<BaseResponseBean<MyChatListBean>> response) {
        if (response.body() != null && response.body().getData() != null) {
            // This list may be null or empty and is passed on unchecked, so showChatRecords must
            // cope with both.
            List<AIWordRecordBean> list = response.body().getData().getAi_word_records();
            AssistantFragment.showChatRecords(assistantFragment, list);
        }
    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {

    }

    @Override
    public void onBusinessError(Call<BaseResponseBean<MyChatListBean>> call, Response<BaseResponseBean<MyChatListBean>> response) {

    }
}
