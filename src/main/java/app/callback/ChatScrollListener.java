/*
 * Reacts when the chat pager stops scrolling. It takes the last fully visible item and either
 * shows the input bar, if that item is the last page, or shows the answer at that position. It
 * reads and writes the activity's pagerLayoutManager, chatAdapter, binding and lastAskIndex, so
 * these must be set before any scroll happens.
 */
package app.callback;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlano.wordtools.R;
import com.zenlano.wordtools.ui.activity.ChatActivity;

public class ChatScrollListener extends RecyclerView.OnScrollListener {
    private final ChatActivity activity;

    public ChatScrollListener(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
        // 0 is RecyclerView.SCROLL_STATE_IDLE, so this runs once a scroll settles and not on every
        // drag frame.
        if (i == 0) {
            int findLastCompletelyVisibleItemPosition = this.activity.pagerLayoutManager.findLastCompletelyVisibleItemPosition();
            // -1 means no item is fully visible, for example while two pages share the screen;
            // then nothing changes, lastAskIndex included.
            if (findLastCompletelyVisibleItemPosition != -1) {
                if (findLastCompletelyVisibleItemPosition == this.activity.pagerLayoutManager.getItemCount() - 1) {
                    this.activity.showInputBar();
                } else {
                    this.activity.showAnswerAt(findLastCompletelyVisibleItemPosition);
                }
                ChatActivity chatActivity = this.activity;
                // The inner ScrollView is reset to the top only when the settled page differs from
                // the previous one, so settling again on the same page keeps its scroll offset.
                if (findLastCompletelyVisibleItemPosition != chatActivity.lastAskIndex) {
                    ScrollView scrollView = (ScrollView) chatActivity.chatAdapter.getViewByPosition(chatActivity.binding.recyclerView, findLastCompletelyVisibleItemPosition, R.id.scrollView);
                    if (scrollView != null) {
                        scrollView.scrollTo(0, 0);
                    }
                }
                this.activity.lastAskIndex = findLastCompletelyVisibleItemPosition;
            }
        }
    }
}
