/*
 * Opens MaterialDetailsActivity for a tapped search result. It passes the whole material at that
 * position in the fragment's materials list under "data".
 */
package app.home.callbacks;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlano.wordtools.ui.activity.MaterialDetailsActivity;
import com.zenlano.wordtools.ui.fragment.SearchFragment;

public class SearchMaterialClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final SearchFragment fragment;

    public SearchMaterialClickListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // putSerializable needs the material bean to be Serializable, and the adapter's positions
        // must line up with materials.
        bundle.putSerializable("data", fragment.materials.get(position));
        fragment.startActivity(MaterialDetailsActivity.class, bundle);
    }
}
