/*
 * Scroll listener for the right list of the category screen. It either finishes a jump started
 * from the left list or keeps the title label and left selection in step with the first visible
 * row. Each scroll event takes exactly one of the two paths, chosen by the activity's
 * pendingScroll flag.
 */
package app.callback;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlano.wordtools.ui.activity.TemplateCategoryActivity;
import com.zenlano.wordtools.ui.adapter.LinkageLeftAdapter;

public class CategoryScrollListener extends RecyclerView.OnScrollListener {

    private final TemplateCategoryActivity activity;

    public CategoryScrollListener(TemplateCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        LinearLayoutManager layoutManager = (LinearLayoutManager) activity.binding.secondList.getLayoutManager();
        // pendingScroll is cleared at once, so the alignment runs for a single scroll event only.
        if (activity.pendingScroll) {
            activity.pendingScroll = false;
            // 获取第一个可见项的位置
            int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
            // Converts the adapter position into an index among the laid-out child views. Example:
            // pendingPosition 7 with first visible 5 gives child 2; if its top is 300 px,
            // scrolling by 300 brings it to the top. An index outside the laid-out children is
            // skipped.
            int childIndex = activity.pendingPosition - firstVisiblePosition;
            if (childIndex >= 0 && childIndex < layoutManager.getChildCount()) {
                View targetChild = layoutManager.getChildAt(childIndex);
                int top = targetChild.getTop();
                activity.binding.secondList.smoothScrollBy(0, top);
            }
        } else {
            // NO_POSITION means no item is laid out, and nothing is updated then.
            int index = layoutManager.findFirstVisibleItemPosition();
            if (index == RecyclerView.NO_POSITION) {
                return;
            }
            activity.binding.titleLabel.setText(activity.rightAdapter.data.get(index).getTitle());
            LinkageLeftAdapter leftAdapter = activity.leftAdapter;
            String title = activity.rightAdapter.data.get(index).getTitle();
            // 右侧滚动时同步选中左侧对应分类，必要时滚动左侧列表
            if (!leftAdapter.enabled && !TextUtils.equals(title, leftAdapter.data.get(leftAdapter.selectedPosition).getName()) && !TextUtils.isEmpty(title)) {
                for (int i = 0; i < leftAdapter.data.size(); i++) {
                    if (TextUtils.equals(leftAdapter.data.get(i).getName(), title)) {
                        leftAdapter.selectedPosition = i;
                        leftAdapter.notifyDataSetChanged();
                        LinearLayoutManager leftLayoutManager = (LinearLayoutManager) leftAdapter.recyclerView.getLayoutManager();
                        int leftFirstVisible = leftLayoutManager.findFirstVisibleItemPosition();
                        int leftLastVisible = leftLayoutManager.findLastVisibleItemPosition();
                        // The bounds are strict. With rows 2 to 8 visible, i = 5 returns without
                        // scrolling, while i = 8 still calls scrollToPosition because an edge row
                        // may be only partly shown.
                        if (i > leftFirstVisible && i < leftLastVisible) {
                            return;
                        }
                        leftLayoutManager.scrollToPosition(i);
                        return;
                    }
                }
            }
        }
    }
}
