package app.callback;

import android.text.TextUtils;

import app.net.ApiCallback;

import com.zenlano.wordtools.bean.AIWordRecordBean;
import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.DialogueBean;
import com.zenlano.wordtools.bean.MyChatListBean;
import com.zenlano.wordtools.ui.activity.ChatActivity;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A saved chat opened from history: each record becomes one page (viewType 105) holding its ask
 * and answer, and the list shows its last page with the input bar.
 */
public class ChatListCallback implements ApiCallback<BaseResponseBean<MyChatListBean>> {
    private final ChatActivity activity;

    public ChatListCallback(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponseBean<MyChatListBean>> call, Response<BaseResponseBean<MyChatListBean>> response) {
        if (response.body() != null && response.body().getData() != null) {
            activity.chatListBean = response.body().getData();
            if (activity.chatListBean.getAi_word_records() == null || activity.chatListBean.getAi_word_records().isEmpty()) {
                return;
            }
            for (AIWordRecordBean record : activity.chatListBean.getAi_word_records()) {
                DialogueBean bean = new DialogueBean();
                bean.setViewType(105);
                bean.setAsk(record.getAsk());
                // As for a new question, the category name stands for the first ask once.
                if (!TextUtils.isEmpty(activity.categoryName)) {
                    bean.setAsk(activity.categoryName);
                    activity.categoryName = "";
                }
                bean.setStrAnswer(TextUtils.isEmpty(record.getAnswer()) ? "AI正忙，请稍后重试" : record.getAnswer());
                bean.setAnswer(record.getAnswer());
                bean.setAnswerRecord(record);
                activity.dialogues.add(bean);
            }
            activity.chatAdapter.notifyDataSetChanged();
            activity.lastAskIndex = activity.dialogues.size() - 1;
            activity.pagerLayoutManager.scrollToPosition(activity.dialogues.size() - 1);
            activity.showInputBar();
        }
    }

    @Override public void onBusinessError(Call<BaseResponseBean<MyChatListBean>> call, Response<BaseResponseBean<MyChatListBean>> response) {}
    @Override public void onFailure(Call<?> call, Throwable t) {}
}
