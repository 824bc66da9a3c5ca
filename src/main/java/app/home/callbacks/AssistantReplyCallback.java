/*
 * Applies each streamed chunk of an assistant reply to one dialogue bean. Every chunk rewrites the
 * bean's answer and moves the bean to the end of the fragment's dialogue list. The final chunk
 * also re-enables sending, resets the fragment's chunk counter, shows the copy option and
 * schedules AssistantScrollRunnable after 500 ms.
 */
package app.home.callbacks;

import android.os.Handler;

import app.display.HttpConfig;

import com.zenlano.wordtools.bean.DialogueBean;
import com.zenlano.wordtools.ui.fragment.AssistantFragment;

public class AssistantReplyCallback implements HttpConfig.StreamListener {
    public final AssistantFragment fragment;
    public final DialogueBean bean;

    public AssistantReplyCallback(AssistantFragment fragment, DialogueBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void refreshAssistant() {
        AssistantFragment.resetSendButtons(fragment);
    }

    @Override
    public void showReply(String reply, boolean isEnd) {
        // The list and adapter are changed only on the UI thread, because RecyclerView adapters
        // must be touched there.
        fragment.getActivity().runOnUiThread(() -> {
            AssistantFragment.disableSendButtons(fragment);
            bean.setViewType(102);
            bean.setAnswer(reply);
            bean.setLast(true);
            // Removing before adding keeps the bean in the list once, at the last position,
            // however many chunks arrive.
            AssistantFragment.getDialogues(fragment).remove(bean);
            AssistantFragment.getDialogues(fragment).add(bean);
            // Only the end chunk refreshes and scrolls at once. Other chunks wait for the counter
            // check below.
            if (isEnd) {
                AssistantFragment.unlockSendButtons(fragment);
                new Handler().postDelayed(new AssistantScrollRunnable(this), 500L);
                AssistantFragment.getAssistantAdapter(fragment).notifyItemChanged(AssistantFragment.getDialogues(fragment).size() - 1);
                AssistantFragment.requestScrollToBottom(fragment);
                // The counter is reset before the check below, so the next reply's throttling
                // starts fresh.
                AssistantFragment.setStreamCount(fragment, 0);
                bean.setShowCopy(true);
            } else {
                bean.setShowCopy(false);
            }
            // Refresh the streamed reply only every 20th chunk
            if (AssistantFragment.incrementStreamCount(fragment) % 20 == 0) {
                AssistantFragment.getAssistantAdapter(fragment).notifyItemChanged(AssistantFragment.getDialogues(fragment).size() - 1);
                AssistantFragment.requestScrollToBottom(fragment);
            }
        });
    }
}
