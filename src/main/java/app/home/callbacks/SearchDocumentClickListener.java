/*
 * Opens DocumentCenterDetailsActivity for a tapped search result. It passes the id of the template
 * at that position in the fragment's templates list under KEY_TEMPLATE_ID.
 */
package app.home.callbacks;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlano.wordtools.ui.activity.DocumentCenterDetailsActivity;
import com.zenlano.wordtools.ui.fragment.SearchFragment;

public class SearchDocumentClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final SearchFragment fragment;

    public SearchDocumentClickListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The adapter's positions must line up with templates, or the wrong template opens or an
        // IndexOutOfBoundsException is thrown.
        bundle.putInt("KEY_TEMPLATE_ID", fragment.templates.get(position).getId());
        fragment.startActivity(DocumentCenterDetailsActivity.class, bundle);
    }
}
