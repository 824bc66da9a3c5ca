/*
 * Opens ChatActivity for a tapped history row. The bundle carries flags marking it as not produced
 * and coming from history, the row's chat id and the prompt names. When the row has a category,
 * its id is added too.
 */
package app.callback;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlano.wordtools.ui.activity.ChatActivity;
import com.zenlano.wordtools.ui.activity.HistoryActivity;

import java.util.ArrayList;

public class HistoryRowClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final HistoryActivity activity;

    public HistoryRowClickListener(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isProduce", false);
        bundle.putBoolean("KEY_FROM_HISTORY", true);
        bundle.putLong("chat_list_id", activity.chatList.get(position).getId());
        // The cast succeeds only if historyNames is an ArrayList at run time.
        bundle.putStringArrayList("prompt", (ArrayList<String>) activity.historyNames);
        // A row without a category leaves the category key out of the bundle entirely.
        if (activity.chatList.get(position).getCategory() != null) {
            bundle.putInt("KEY_CATEGORY_ID", activity.chatList.get(position).getCategory().getId());
        }
        activity.startActivity(ChatActivity.class, bundle);
    }
}
