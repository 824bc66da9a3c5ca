/*
 * Handles the reply to an assistant question. It stores the returned chat list id on the fragment
 * and in MMKV, and swaps the shown answer of the last dialogue entry for the server's text when
 * needed. It then attaches the full record to that entry and refreshes user info. Failures and
 * business errors are ignored.
 */
package app.home.callbacks;

import android.text.TextUtils;

import app.util.CommonUtils;
import app.net.ApiCallback;

import com.zenlano.wordtools.bean.AIWordRecordBean;
import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.DialogueBean;
import com.zenlano.wordtools.ui.fragment.AssistantFragment;

import retrofit2.Call;
import retrofit2.Response;

public class AssistantAnswerCallback implements ApiCallback<BaseResponseBean<AIWordRecordBean>> {

    public final AssistantFragment assistant;
    public AssistantAnswerCallback(AssistantFragment assistant) {
        this.assistant = assistant;
    }

    @Override
    public void onSuccess(Call<BaseResponseBean<AIWordRecordBean>> call, Response<BaseResponseBean<AIWordRecordBean>> response) {
        if (response.body() != null && response.body().getData() != null) {
            AIWordRecordBean aiWordRecordBean = response.body().getData();
            assistant.chatListId = aiWordRecordBean.getChat_list().getId();
            // The id is kept in memory and also under last_chat_list_id in MMKV, so it is still
            // there after the fragment is gone.
            assistant.mmkv.encode("last_chat_list_id",assistant.chatListId);
            // The reply always fills the last dialogue entry, so dialogues must hold at least one
            // item when it arrives, or get(-1) throws.
            DialogueBean answerMessage = assistant.dialogues.get(assistant.dialogues.size() - 1);
            String oldAnswerContent = answerMessage.getAnswer();
            String newAnswerContent = aiWordRecordBean.getAnswer();
            // Replace the shown answer unless it is the refusal text or already the same
            if (!TextUtils.equals(oldAnswerContent,"针对这个问题，作为一个 AI 助手，我不能表达任何政治立场或评论任何具体政治事件。") && !TextUtils.equals(oldAnswerContent,newAnswerContent)) {
                answerMessage.setAnswer(newAnswerContent);
                assistant.assistantAdapter.notifyItemChanged(assistant.dialogues.size() - 1);
                assistant.scrollToBottom();
            }
            // The record is attached even when the shown text is left unchanged.
            assistant.dialogues.get(assistant.dialogues.size() - 1).setAnswerRecord(aiWordRecordBean);
            CommonUtils.requestUserInfo(true);
        }
    }

    @Override
    public void onFailure(Call<?> call, Throwable error) {

    }

    @Override
    public void onBusinessError(Call<BaseResponseBean<AIWordRecordBean>> call, Response<BaseResponseBean<AIWordRecordBean>> response) {

    }
}
