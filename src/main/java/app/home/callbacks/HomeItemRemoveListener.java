package app.home.callbacks;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlano.wordtools.ui.fragment.HomeFragment;

public class HomeItemRemoveListener implements BaseQuickAdapter.b {
    public final HomeFragment homeFragment;
    public HomeItemRemoveListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    /**
     * Position must index both the adapter and filePaths. The file list section hides once the
     * last path is gone.
     */
    @Override
    public void a(BaseQuickAdapter adapter, View view, int position) {
        homeFragment.fileAdapter.t(position);
        homeFragment.filePaths.remove(position);
        if (homeFragment.filePaths.isEmpty()) {
            homeFragment.mDataBinding.fileListLayout.setVisibility(View.GONE);
        }
    }
}
