/*
 * Row-click listener for the chat history list that opens ChatActivity with the tapped record's
 * stored position.
 */
package app.callback;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlano.wordtools.ui.activity.ChatActivity;
import com.zenlano.wordtools.ui.activity.ChatHistoryActivity;

/**
 * 历史聊天列表项点击：携带所选记录的位置跳转 {@link ChatActivity}。
 */
public class ChatHistoryOpenListener implements BaseQuickAdapter.OnItemClickListener {
    private final ChatHistoryActivity activity;

    public ChatHistoryOpenListener(ChatHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // Same key and value as the child-click listener, so tapping the row or its open button
        // reaches the same chat.
        bundle.putInt("position", activity.records.get(position).getPosition());
        activity.startActivity(ChatActivity.class, bundle);
    }
}
