/*
 * Binds child category names into rows and caps the count at nine. ExpandableItemAdapter uses it
 * as its nested grid.
 */
package com.zenlano.wordtools.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.CategoriesChildBean;

import java.util.List;

public class Level0Adapter extends BaseQuickAdapter<CategoriesChildBean, BaseViewHolder> {
    public Level0Adapter(@Nullable List<CategoriesChildBean> data) {
        super(R.layout.listitem_level0,data);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CategoriesChildBean item) {
        helper.setText(R.id.title,item.getName());
    }

    @Override
    public int getItemCount() {
        // In the three-column grid that hosts it, nine means at most three full rows; 14 children
        // show 9, while 4 show 4.
        return Math.min(super.getItemCount(),9) ;
    }
}
