/*
 * Deferred task that AssistantReplyCallback posts once a reply ends. When run, it asks the
 * fragment to request user info.
 */
package app.home.callbacks;

import com.zenlano.wordtools.ui.fragment.AssistantFragment;

public final class AssistantScrollRunnable implements Runnable {
    public final AssistantReplyCallback callback;

    public AssistantScrollRunnable(AssistantReplyCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        AssistantFragment.requestUserInfo(callback.fragment);
    }
}
