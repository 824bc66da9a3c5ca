/*
 * Handles taps on the left category list. It marks the tapped entry as selected and scrolls the
 * right list to the first row whose title equals that entry's name. It also stores that row in
 * pendingPosition, where the right list's scroll listener reads it.
 */
package app.callback;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlano.wordtools.databinding.ActivityHomeRecommendCategoryBBinding;
import com.zenlano.wordtools.ui.activity.TemplateCategoryActivity;
import com.zenlano.wordtools.ui.adapter.linkage.LinkageRecyclerViewAdater;

public class CategoryLeftClickListener implements LinkageRecyclerViewAdater.OnItemClickListener {

    private final TemplateCategoryActivity activity;

    public CategoryLeftClickListener(TemplateCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Taps are ignored while the right list is still moving, so a running scroll is not
        // redirected partway through.
        if (activity.binding.secondList.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        // Setting enabled stops the right list's scroll listener from moving the left selection
        // while the jump to this category is under way.
        activity.leftAdapter.enabled = true;
        activity.leftAdapter.selectedPosition = position;
        activity.leftAdapter.notifyDataSetChanged();
        String title = activity.leftAdapter.data.get(position).getName();
        for (int i = 0; i < activity.rightAdapter.data.size(); i++) {
            if (TextUtils.equals(title, activity.rightAdapter.data.get(i).getTitle())) {
                activity.pendingPosition = i;
                activity.scrollRightToPosition(i);
                return;
            }
        }
    }
}
