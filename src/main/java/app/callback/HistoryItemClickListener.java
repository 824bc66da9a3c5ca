/*
 * Child-click listener for the history list that dispatches on the clicked view's ID. The delete
 * image passes the position to HistoryActivity's static deleteHistory. The openText view opens
 * ChatActivity with extras describing the selected history entry.
 */
package app.callback;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.ui.activity.ChatActivity;
import com.zenlano.wordtools.ui.activity.HistoryActivity;

import java.util.ArrayList;

/**
 * 历史记录子控件点击：
 *  - 删除按钮 → 交给 {@code HistoryActivity.deleteHistory} 处理；
 *  - 其他按钮 → 跳转 {@link ChatActivity} 恢复历史对话。
 */
public class HistoryItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    private final HistoryActivity activity;

    public HistoryItemClickListener(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // 删除按钮
        if (view.getId() == R.id.deleteImage) {
            HistoryActivity.deleteHistory(activity, position);
        }

        // This is a separate if rather than else, but the two IDs differ, so at most one branch
        // runs per click.
        if (view.getId() == R.id.openText) {
            // 准备跳转参数
            Bundle bundle = new Bundle();
            bundle.putBoolean("isProduce", false);
            bundle.putBoolean("KEY_FROM_HISTORY", true);
            // The chat is identified by the entry's id, read from chatList at the adapter
            // position.
            bundle.putLong("chat_list_id", activity.chatList.get(position).getId());
            // The cast requires historyNames to be an ArrayList at runtime, or it throws
            // ClassCastException.
            bundle.putStringArrayList("prompt", (ArrayList<String>) activity.historyNames);
            // The category id is added only when the entry has a category, so the receiving screen
            // may find no KEY_CATEGORY_ID extra.
            if (activity.chatList.get(position).getCategory() != null) {
                bundle.putInt("KEY_CATEGORY_ID", activity.chatList.get(position).getCategory().getId());
            }
            activity.startActivity(ChatActivity.class, bundle);
        }
    }
}
