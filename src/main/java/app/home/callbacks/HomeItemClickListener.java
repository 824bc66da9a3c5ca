/*
 * Opens ProduceActivity for a tapped home list item. It passes the item's name as the title, its
 * default talk text as the hint, and its id.
 */
package app.home.callbacks;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlano.wordtools.ui.activity.ProduceActivity;
import com.zenlano.wordtools.ui.fragment.HomeFragment;

public class HomeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final HomeFragment fragment;

    public HomeItemClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The position must index produceList, so that list has to match the adapter's rows, or
        // the wrong item opens or an IndexOutOfBoundsException is thrown.
        bundle.putString("title", fragment.produceList.get(position).getName());
        bundle.putString("hint", fragment.produceList.get(position).getDefault_talk());
        bundle.putLong("id", fragment.produceList.get(position).getId());
        fragment.startActivity(ProduceActivity.class, bundle);
    }
}
