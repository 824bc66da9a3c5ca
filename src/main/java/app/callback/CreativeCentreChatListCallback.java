/*
 * Retrofit callback that rebuilds a past conversation on the creative centre screen. On success it
 * stores the response data in chatList. For each record it appends a question entry of view type
 * 106 to the shared dialogues list, followed by an answer entry or a busy hint. After the loop it
 * refreshes dialogueAdapter once and scrolls the first RecyclerView to the last entry. Nothing is
 * cleared first, so new entries go after whatever dialogues already holds; business errors and
 * failures are ignored.
 */
package app.callback;

import android.text.TextUtils;

import app.net.ApiCallback;

import app.util.CommonUtils;

import com.zenlano.wordtools.bean.AIWordRecordBean;
import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.DialogueBean;
import com.zenlano.wordtools.bean.MyChatListBean;
import com.zenlano.wordtools.ui.activity.CreativeCentreActivity;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 历史对话详情：把服务端拉回的问答逐条转换成 {@link DialogueBean}：
 * 先压入「问」（viewType=106），紧接「答」（按长度走 105/109，异常文本走 104 默认话术），
 * 完成后通知列表并滚动到末尾。
 */
public class CreativeCentreChatListCallback implements ApiCallback<BaseResponseBean<MyChatListBean>> {
    private final CreativeCentreActivity activity;

    public CreativeCentreChatListCallback(CreativeCentreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponseBean<MyChatListBean>> call, Response<BaseResponseBean<MyChatListBean>> response) {
        if (response.body() != null && response.body().getData() != null) {
            activity.chatList = response.body().getData();
            // An empty record list skips both the refresh and the scroll, though chatList has
            // already been replaced.
            if (!activity.chatList.getAi_word_records().isEmpty()) {
                for (AIWordRecordBean bean : activity.chatList.getAi_word_records()) {
                    DialogueBean ask = new DialogueBean();
                    ask.setViewType(106);
                    // Only the part of the stored question after its separator is shown, as
                    // extracted by extractAfterSeparator.
                    ask.setAsk(CommonUtils.extractAfterSeparator(bean.getAsk()));
                    activity.dialogues.add(ask);

                    DialogueBean answer = new DialogueBean();
                    String answerStr = bean.getAnswer();
                    // A null or empty answer, or one containing AI正忙, counts as busy and is shown
                    // as a fixed hint instead of the record.
                    boolean isAiBusy = TextUtils.isEmpty(answerStr) || answerStr.contains("AI正忙");
                    if (!isAiBusy) {
                        // Length chooses the layout: a 99-character answer gets type 105, and a
                        // 100-character one gets type 109.
                        if (answerStr.length() < 100) {
                            answer.setViewType(105);
                        } else {
                            answer.setViewType(109);
                        }
                        // The answer entry carries the whole record, not just the answer text.
                        answer.setAnswerRecord(bean);
                        activity.dialogues.add(answer);
                    } else {
                        // The question entry has already been added, so every record yields
                        // exactly two entries either way.
                        DialogueBean hint = new DialogueBean();
                        hint.setViewType(104);
                        hint.setHint("AI正忙，请稍后重试");
                        activity.dialogues.add(hint);
                    }
                }
                activity.dialogueAdapter.notifyDataSetChanged();
                // Every record adds two entries, so this index is at least 1 whenever this line
                // runs.
                activity.binding.recyclerViewFirst.scrollToPosition(activity.dialogues.size() - 1);
            }
        }
    }

    @Override public void onBusinessError(Call<BaseResponseBean<MyChatListBean>> call, Response<BaseResponseBean<MyChatListBean>> response) {}
    @Override public void onFailure(Call<?> call, Throwable t) {}
}
