/*
 * Counts down once and, when time runs out, swaps the last entry of the activity's dialogue list
 * for a no-response answer to the stored question. onTick does nothing, so all work happens in
 * onFinish. That method edits the activity's list, adapter, views and timer field directly.
 */
package app.callback;

import android.os.CountDownTimer;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.AIWordRecordBean;
import com.zenlano.wordtools.bean.DialogueBean;
import com.zenlano.wordtools.ui.activity.CreativeCentreActivity;

public class AiReplyTimer extends CountDownTimer {
    public final CreativeCentreActivity activity;
    public final String ask;

    public AiReplyTimer(CreativeCentreActivity activity, long millisInFuture, long countDownInterval, String ask) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.ask = ask;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    //倒计时结束
    @Override
    public void onFinish() {
        AIWordRecordBean mAIWordRecord = new AIWordRecordBean();
        mAIWordRecord.setAnswer(activity.getString(R.string.no_response));
        mAIWordRecord.setAsk(ask);
        // Stored in seconds: 12,345 ms becomes 12 after integer division.
        mAIWordRecord.setCreated_at(System.currentTimeMillis() / 1000);
        mAIWordRecord.setId(-1);
        // Drops the current last item before appending the new one, so the list length ends
        // unchanged. An empty list would throw here.
        activity.dialogues.remove(activity.dialogues.size() - 1);
        activity.dialogueAdapter.stopLoading();
        DialogueBean item2 = new DialogueBean();
        item2.setViewType(109);
        item2.setAnswerRecord(mAIWordRecord);
        activity.dialogues.add(item2);
        // The size is back to its old value, so size - 1 is the index of the item just added.
        activity.dialogueAdapter.notifyItemChanged(activity.dialogues.size() - 1);
        // With five items the answer sits at index 4, and index 3, the entry before it, is
        // scrolled to the top with offset 0.
        int scrollPosition = activity.dialogues.size() - 2;
        LinearLayoutManager layoutManager = (LinearLayoutManager) activity.binding.recyclerViewFirst.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(scrollPosition,0);
        activity.binding.statusText.setText("AI聊天");
        activity.binding.editInput.setHint("输入你想问的...");
        activity.binding.secondImage.setEnabled(true);
        // Cancels and clears the activity's reference, so the activity no longer holds this
        // finished timer.
        activity.countDownTimer.cancel();
        activity.countDownTimer = null;
    }
}
