package app.callback;

import app.net.ApiCallback;
import app.util.CommonUtils;

import com.zenlano.wordtools.bean.AIWordRecordBean;
import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.DialogueBean;
import com.zenlano.wordtools.ui.activity.ChatActivity;

import retrofit2.Call;
import retrofit2.Response;

/**
 * After a stream ends, the server's saved record is attached to the latest page: the chat list id
 * continues the same chat, and copy, export and the history read the record.
 */
public class AiRecordCallback implements ApiCallback<BaseResponseBean<AIWordRecordBean>> {
    private final ChatActivity activity;

    public AiRecordCallback(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponseBean<AIWordRecordBean>> call, Response<BaseResponseBean<AIWordRecordBean>> response) {
        if (response.body() != null && response.body().getData() != null && !activity.dialogues.isEmpty()) {
            AIWordRecordBean record = response.body().getData();
            if (record.getChat_list() != null) {
                activity.chatListId = record.getChat_list().getId();
            }
            DialogueBean last = activity.dialogues.get(activity.dialogues.size() - 1);
            last.setAnswer(record.getAnswer());
            last.setAnswerRecord(record);
            // The free-use count may have changed with this answer.
            CommonUtils.requestUserInfo(true);
        }
    }

    @Override public void onBusinessError(Call<BaseResponseBean<AIWordRecordBean>> call, Response<BaseResponseBean<AIWordRecordBean>> response) {}
    @Override public void onFailure(Call<?> call, Throwable t) {}
}
