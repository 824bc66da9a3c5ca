/*
 * Item-click listener for the search screen's hot search list that opens
 * DocumentCenterDetailsActivity with the clicked template's id under KEY_TEMPLATE_ID.
 */
package app.callback;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlano.wordtools.ui.activity.DocumentCenterDetailsActivity;
import com.zenlano.wordtools.ui.activity.SearchActivity;

/**
 * 模板列表项点击：把对应模板 id 带入 {@link DocumentCenterDetailsActivity}。
 */
public class TemplateItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final SearchActivity activity;

    public TemplateItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // hotSearchList is read by adapter position, so it must stay in the same order as the
        // adapter's data.
        bundle.putInt("KEY_TEMPLATE_ID", activity.hotSearchList.get(position).getId());
        activity.startActivity(DocumentCenterDetailsActivity.class, bundle);
    }
}
