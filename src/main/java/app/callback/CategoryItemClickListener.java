/*
 * Handles taps on the right-hand list of the category screen. It finds the top-level category
 * whose name matches the tapped row's title, works out which of that category's children the row
 * stands for, and opens the template screen. The child list goes across in a sticky EventBus
 * event, while the chosen child index and the title go in the Bundle.
 */
package app.callback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zenlano.wordtools.bean.CategoriesBean;
import com.zenlano.wordtools.bean.EventBusMessageEvent;
import com.zenlano.wordtools.ui.activity.TemplateActivity;
import com.zenlano.wordtools.ui.activity.TemplateCategoryActivity;
import com.zenlano.wordtools.ui.adapter.linkage.LinkageRecyclerViewAdater;

import org.greenrobot.eventbus.EventBus;

public class CategoryItemClickListener implements LinkageRecyclerViewAdater.OnItemClickListener {

    private final TemplateCategoryActivity activity;

    public CategoryItemClickListener(TemplateCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Rows with view type 0 open nothing; only other rows are matched against the categories.
        if (activity.rightAdapter.data.get(position).getViewType() == 0) {
            return;
        }
        if (activity.categories == null) {
            return;
        }
        for (CategoriesBean topLevelCategory : activity.categories) {
            if (topLevelCategory.getChildren() == null) {
                continue;
            }
            if (TextUtils.equals(topLevelCategory.getName(), activity.rightAdapter.data.get(position).getTitle())) {
                // The index stays 0 when no child's name equals the row's name. Example: with
                // children x, y, z, a row named y gives index 1.
                int index = 0;
                for (int i = 0; i < topLevelCategory.getChildren().size(); i++) {
                    if (TextUtils.equals(activity.rightAdapter.data.get(position).getName(), topLevelCategory.getChildren().get(i).getName())) {
                        index = i;
                        break;
                    }
                }
                // Posted as sticky, so the event is still held for a subscriber that registers
                // after the new activity starts. The return below stops at the first matching
                // category.
                EventBus.getDefault().postSticky(new EventBusMessageEvent("EVENT_CATEGORY_CHILD_DATA", topLevelCategory.getChildren()));
                Bundle bundle_next = new Bundle();
                bundle_next.putInt("KEY_CHILD_POSITION", index);
                bundle_next.putString("KEY_TITLE", activity.rightAdapter.data.get(position).getTitle());
                activity.startActivity(TemplateActivity.class, bundle_next);
                return;
            }
        }
    }
}
