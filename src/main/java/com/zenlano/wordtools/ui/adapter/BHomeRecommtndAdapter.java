/*
 * Each row shows a category name above a horizontal nested list of at most five of its templates,
 * built anew on every bind. Taps on a template go to a RecommendItemClickListener that gets the
 * outer adapter, the shown templates and the row's holder, and the more button is reported through
 * the outer adapter's child-click listener.
 */
package com.zenlano.wordtools.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.RecommendItemClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.CategoriesChildBean;
import com.zenlano.wordtools.bean.TemplatesBean;

import java.util.List;

public class BHomeRecommtndAdapter extends BaseQuickAdapter<CategoriesChildBean, BaseViewHolder> {

    public BHomeRecommtndAdapter(@Nullable List<CategoriesChildBean> data) {
        super(R.layout.item_b_home_recommend, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CategoriesChildBean bean) {
        holder.setText(R.id.recommend_title, bean.getName());
        // Turning off recycling keeps each row's nested list attached to its own holder.
        holder.setIsRecyclable(false); // 禁止复用
        List<TemplatesBean> recommendProduce;
        // More than five templates are cut to the first five through subList, which is a view
        // backed by the bean's list; a null list is passed on unchanged.
        if (bean.getTemplates() != null && bean.getTemplates().size() > 5) {
            recommendProduce = bean.getTemplates().subList(0, 5);
        } else {
            recommendProduce = bean.getTemplates();
        }
        // A new child adapter is created on every bind, so nothing is shared between rows.
        BaseQuickAdapter<TemplatesBean, BaseViewHolder> adapter = new HomeRecommtndChildAdapter(recommendProduce);
        RecyclerView recyclerView = holder.getView(R.id.recommend_data_list_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Turning off nested scrolling keeps the inner horizontal list from taking the parent's
        // vertical scroll.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new RecommendItemClickListener(BHomeRecommtndAdapter.this, recommendProduce, holder));
        holder.addOnClickListener(R.id.more_btn);
    }
}
