/*
 * Shows each category as a titled row holding its own nested three-column grid of child
 * categories, built by Level0Adapter. Level0Adapter caps the grid at nine entries. A tap on a grid
 * cell goes to a CategoryChildClickListener, which receives this adapter and the bound parent
 * category. The "more" view is exposed as a child-click target of the outer row.
 */
package com.zenlano.wordtools.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.CategoryChildClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.CategoriesBean;
import com.zenlano.wordtools.bean.CategoriesChildBean;

import java.util.List;

public class ExpandableItemAdapter extends BaseQuickAdapter<CategoriesBean, BaseViewHolder> {
    public Context context;
    public ExpandableItemAdapter(Context context, @Nullable List<CategoriesBean> data) {
        super(R.layout.listitem_categories, data);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CategoriesBean item) {
        helper.setText(R.id.title, item.getName());
        // Recycling is turned off for these rows because every bind builds a new inner adapter and
        // layout manager for one category. This keeps a holder from being reused for another
        // category's grid.
        helper.setIsRecyclable(false);

        BaseQuickAdapter<CategoriesChildBean, BaseViewHolder> adapter = new Level0Adapter(item.getChildren());
        RecyclerView Rv = helper.getView(R.id.Rv);
        GridLayoutManager manager = new GridLayoutManager(mContext,3);
        Rv.setLayoutManager(manager);
        Rv.setAdapter(adapter);
        // Nested scrolling is disabled so the inner grid does not scroll by itself inside the
        // outer list.
        Rv.setNestedScrollingEnabled(false);
        adapter.setOnItemClickListener(new CategoryChildClickListener(this,item));
        helper.addOnClickListener(R.id.more);
    }
}
