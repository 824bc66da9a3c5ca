/*
 * Opens DocumentCenterDetailsActivity for the tapped recommended template, passing its id under
 * KEY_TEMPLATE_ID. The activity is reached through the row's item view context, which must be a
 * BaseActivity for the cast to succeed. The adapter argument is not kept.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlano.wordtools.BaseActivity;
import com.zenlano.wordtools.bean.TemplatesBean;
import com.zenlano.wordtools.ui.activity.DocumentCenterDetailsActivity;
import com.zenlano.wordtools.ui.adapter.BHomeRecommtndAdapter;

import java.util.List;

public class RecommendItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final List list;
    public final BaseViewHolder holder;

    public RecommendItemClickListener(BHomeRecommtndAdapter adapter, List list, BaseViewHolder holder) {
        this.list = list;
        this.holder = holder;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Bundle bundle = new Bundle();
        // Tap position i indexes the list given at construction, so that list must match the inner
        // adapter's items in order.
        bundle.putInt("KEY_TEMPLATE_ID", ((TemplatesBean) this.list.get(i)).getId());
        ((BaseActivity) this.holder.itemView.getContext()).startActivity(DocumentCenterDetailsActivity.class, bundle);
    }
}
