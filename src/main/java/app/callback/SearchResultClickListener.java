/*
 * Item-click listener for the hot topic list. It puts the clicked topic into the search box and
 * keyword, then runs the search and hides the tag and empty-state views. It then saves the keyword
 * to history and refreshes the history adapter.
 */
package app.callback;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlano.wordtools.ui.activity.SearchActivity;

/**
 * 「热门搜索」标签点击：把填充词写入输入框并立即执行搜索 + 持久化历史。
 */
public class SearchResultClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final SearchActivity activity;

    public SearchResultClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The box is cleared first, then the new text is set and the cursor moved to its end.
        activity.binding.searchInput.setText("");
        activity.keyword = activity.hotTopicList.get(position);
        activity.binding.searchInput.setText(activity.keyword);
        activity.binding.searchInput.setSelection(activity.binding.searchInput.length());
        // An empty topic skips the search, but the views are still hidden.
        if (!TextUtils.isEmpty(activity.keyword)) {
            activity.showSearchResults();
        }
        activity.binding.emptyText.setVisibility(View.GONE);
        activity.binding.backImage.setVisibility(View.GONE);
        activity.binding.tagLayout.setVisibility(View.GONE);
        activity.binding.tabScroll.setVisibility(View.GONE);

        // Unlike the editor action listener, there is no empty check before saving, so an empty
        // topic is also passed to saveSearchHistory.
        activity.saveSearchHistory(activity.keyword);
        activity.historyList = activity.loadSearchHistory();
        if (activity.historyAdapter != null) {
            activity.historyAdapter.items = activity.historyList;
            activity.historyAdapter.refresh();
        }
    }
}
