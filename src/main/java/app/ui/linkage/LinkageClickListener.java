/*
 * Forwards a click on a linkage list row to the adapter's itemClickListener. The holder's adapter
 * position is read when the click happens, not when the listener is made.
 */
package app.ui.linkage;

import android.view.View;

import com.zenlano.wordtools.ui.adapter.linkage.LinkageRecyclerHolder;
import com.zenlano.wordtools.ui.adapter.linkage.LinkageRecyclerViewAdater;

public class LinkageClickListener implements View.OnClickListener {
    public final LinkageRecyclerViewAdater adapter;
    public final LinkageRecyclerHolder holder;

    public LinkageClickListener(LinkageRecyclerViewAdater adapter, LinkageRecyclerHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Because the position is read at click time, it follows later inserts or moves. During a
        // pending layout update it can be RecyclerView.NO_POSITION.
        adapter.itemClickListener.onItemClick(v, holder.getAdapterPosition());
    }
}
