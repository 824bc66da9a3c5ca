/*
 * Runnable that applies a preset category selection once the second list is idle. It highlights
 * initialIndex in the left adapter. It then finds the first right-side section whose title equals
 * that category's name, records it as pendingPosition and scrolls there. An initialIndex of 0 or
 * less does nothing, and so does a list that is still scrolling.
 */
package app.callback;

import android.text.TextUtils;

import com.zenlano.wordtools.ui.activity.TemplateCategoryActivity;

public class TemplateCategoryScrollTask implements Runnable {

    public final TemplateCategoryActivity activity;
    public TemplateCategoryScrollTask(TemplateCategoryActivity activity) { this.activity = activity; }

    @Override
    public void run() {
        if (activity.initialIndex > 0) {
            // Any non-zero scroll state means the list is moving, and the task returns before
            // changing the selection.
            if (activity.binding.secondList.getScrollState() != 0) return;
            activity.leftAdapter.enabled = true;
            activity.leftAdapter.selectedPosition = activity.initialIndex;
            activity.leftAdapter.notifyDataSetChanged();
            String cateName = activity.leftAdapter.data.get(activity.initialIndex).getName();
            // Only the first matching title is used. With no match, the left selection changes but
            // nothing scrolls.
            for (int i = 0; i < activity.rightAdapter.data.size(); i++) {
                if (TextUtils.equals(cateName, activity.rightAdapter.data.get(i).getTitle())) {
                    activity.pendingPosition = i;
                    activity.scrollRightToPosition(i);
                    return;
                }
            }
        }
    }
}
