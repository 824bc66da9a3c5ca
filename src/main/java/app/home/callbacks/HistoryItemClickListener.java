/*
 * Dispatches child clicks in a history row by view id. The delete view passes the position to
 * HistoryFragment.deleteHistory. The content area opens CreativeCentreActivity on that row's chat
 * list id, with isProduce set to false.
 */
package app.home.callbacks;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlano.wordtools.ui.activity.CreativeCentreActivity;
import com.zenlano.wordtools.ui.fragment.HistoryFragment;
import com.zenlano.wordtools.R;

public class HistoryItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final HistoryFragment historyFragment;
    public HistoryItemClickListener(HistoryFragment historyFragment) {
        this.historyFragment = historyFragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The two ids are checked with separate ifs, and a view matching neither does nothing.
        if (view.getId() == R.id.delete) {
            HistoryFragment.deleteHistory(historyFragment,position);
        }
        if (view.getId() == R.id.content_layout) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isProduce", false);
            bundle.putLong("chat_list_id", historyFragment.historyList.get(position).getId());
            historyFragment.startActivity(CreativeCentreActivity.class, bundle);
        }
    }
}
