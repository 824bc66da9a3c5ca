/*
 * Opens AiCreateActivity for the tapped search result, passing the matching entry of
 * creationCategories under KEY_DATA.
 */
package app.home.callbacks;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlano.wordtools.ui.activity.AiCreateActivity;
import com.zenlano.wordtools.ui.fragment.SearchFragment;

public class SearchItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final SearchFragment searchFragment;

    public SearchItemClickListener(SearchFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // position indexes creationCategories, so this listener fits only an adapter whose rows
        // come from that list, such as creationAdapter.
        bundle.putSerializable("KEY_DATA", searchFragment.creationCategories.get(position));
        searchFragment.startActivity(AiCreateActivity.class, bundle);
    }
}
