/*
 * Editor action listener for the search box. On every action it hides the keyboard and stores the
 * trimmed input in the activity's keyword. An empty keyword hides the history views, brings back
 * the tag and empty-state views and shows a toast. A search action with a keyword runs the search,
 * saves it to history, hides those views and reloads the history list into its adapter.
 */
package app.callback;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import app.display.ToastUtils;

import com.zenlano.wordtools.ui.activity.SearchActivity;

/**
 * 搜索框回车：空输入时恢复标签区并提示；按下搜索键时发起搜索并写入历史记录 + 即时刷新历史 UI。
 */
public class SearchEditorActionListener implements TextView.OnEditorActionListener {
    private final SearchActivity activity;

    public SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Runs before the keyword check, so the keyboard is toggled even for empty input.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        // Trimming means input of only spaces counts as empty.
        activity.keyword = activity.binding.searchInput.getText().toString().trim();
        if (TextUtils.isEmpty(activity.keyword)) {
            activity.binding.historyList.setVisibility(View.GONE);
            activity.binding.historyContainer.setVisibility(View.GONE);
            activity.binding.emptyText.setVisibility(View.VISIBLE);
            activity.binding.backImage.setVisibility(View.VISIBLE);
            activity.binding.tagLayout.setVisibility(View.VISIBLE);
            activity.binding.tabScroll.setVisibility(View.VISIBLE);
            ToastUtils.showToast("请输入搜索内容", 1);
            // Empty input is consumed whatever the action ID.
            return true;
        }

        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.showSearchResults();
            activity.saveSearchHistory(activity.keyword);
            activity.binding.emptyText.setVisibility(View.GONE);
            activity.binding.backImage.setVisibility(View.GONE);
            activity.binding.tagLayout.setVisibility(View.GONE);
            activity.binding.tabScroll.setVisibility(View.GONE);
            // History is reloaded after saving, so the new keyword shows in the list right away.
            activity.historyList = activity.loadSearchHistory();
            // The adapter may not exist yet; in that case only the historyList field is updated.
            if (activity.historyAdapter != null) {
                activity.historyAdapter.items = activity.historyList;
                activity.historyAdapter.refresh();
            }
            return true;
        }
        // Other actions with non-empty input are not consumed and fall through to the TextView's
        // default handling.
        return false;
    }
}
