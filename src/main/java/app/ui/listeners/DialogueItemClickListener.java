/*
 * Forwards a tapped example to the adapter's exampleClickListener as an absolute index across
 * pages.
 */
package app.ui.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlano.wordtools.ui.adapter.DialogueAdapter;

public class DialogueItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final DialogueAdapter adapter;

    public DialogueItemClickListener(DialogueAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (this.adapter.exampleClickListener != null) {
            // Pages are 1-based, so a tap at position 3 on page 2 with pageSize 10 gives index 13.
            this.adapter.exampleClickListener.onExampleClick((adapter.currentPage-1)*adapter.pageSize+i);
        }
    }
}
