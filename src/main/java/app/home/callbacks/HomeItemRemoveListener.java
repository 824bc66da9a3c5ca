/*
 * Removes a picked file from the home screen when a child view in its row is clicked. The entry
 * leaves fileAdapter and filePaths at the same position, and the file list area is hidden once
 * filePaths is empty.
 */
package app.home.callbacks;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlano.wordtools.ui.fragment.HomeFragment;

public class HomeItemRemoveListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final HomeFragment homeFragment;
    public HomeItemRemoveListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        homeFragment.fileAdapter.remove(position);
        homeFragment.filePaths.remove(position);
        if (homeFragment.filePaths.isEmpty()) {
            homeFragment.mDataBinding.fileListLayout.setVisibility(View.GONE);
        }
    }
}
