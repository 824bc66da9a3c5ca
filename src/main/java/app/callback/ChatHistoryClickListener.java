/*
 * Child-click listener for the chat history list. Only taps on the openText view act: they open
 * ChatActivity with the selected record's stored position.
 */
package app.callback;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.ui.activity.ChatActivity;
import com.zenlano.wordtools.ui.activity.ChatHistoryActivity;

/**
 * 历史聊天列表子控件点击：跳转 {@link ChatActivity} 恢复对话。
 */
public class ChatHistoryClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    private final ChatHistoryActivity activity;

    public ChatHistoryClickListener(ChatHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps on any other clickable child view are ignored.
        if (view.getId() == R.id.openText) {
            Bundle bundle = new Bundle();
            // The extra is the record's own getPosition value, not the adapter position, so the
            // row index and the stored position can differ.
            bundle.putInt("position", activity.records.get(position).getPosition());
            activity.startActivity(ChatActivity.class, bundle);
        }
    }
}
