/*
 * Opens TemplateActivity when a child item under a category is tapped. It hands over the
 * category's full child list, the tapped position and the category name.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlano.wordtools.BaseActivity;
import com.zenlano.wordtools.bean.CategoriesBean;
import com.zenlano.wordtools.bean.EventBusMessageEvent;
import com.zenlano.wordtools.ui.activity.TemplateActivity;
import com.zenlano.wordtools.ui.adapter.ExpandableItemAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class CategoryChildClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final ExpandableItemAdapter adapter;
    /**
     * The category whose children are shown; its name becomes the KEY_TITLE extra.
     */
    public final CategoriesBean bean;

    public CategoryChildClickListener(ExpandableItemAdapter adapter, CategoriesBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        EventBus eventBus = EventBus.getDefault();
        List children = this.bean.getChildren();
        // The child list travels through postSticky on EventBus.getDefault(), not the bundle; the bundle carries only the
        // tapped index and the category name.
        eventBus.postSticky(new EventBusMessageEvent("EVENT_CATEGORY_CHILD_DATA", children));
        // The sticky event is posted before the activity starts. Sticky delivery keeps it
        // available to a subscriber that registers after posting.
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_CHILD_POSITION", i);
        bundle.putString("KEY_TITLE", this.bean.getName());
        ((BaseActivity) this.adapter.context).startActivity(TemplateActivity.class, bundle);
    }
}
