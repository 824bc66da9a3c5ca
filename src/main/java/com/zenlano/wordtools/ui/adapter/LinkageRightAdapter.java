/*
 * Right column of the linked view, a flat list of CategoriesChildBean. Each entry's viewType marks
 * it as a section header (0) or an ordinary item, and binding fills the matching text view.
 */
package com.zenlano.wordtools.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.CategoriesChildBean;
import com.zenlano.wordtools.ui.adapter.linkage.LinkageRecyclerHolder;
import com.zenlano.wordtools.ui.adapter.linkage.LinkageRecyclerViewAdater;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LinkageRightAdapter extends LinkageRecyclerViewAdater<CategoriesChildBean> {

    /**
     * 构造linkageRecyclerview右侧列表的适配器
     */
    public LinkageRightAdapter(Context mContext, List<CategoriesChildBean> dataList) {
        // The section layout is listed before the item layout.
        super(mContext, Arrays.asList(R.layout.linkage_right_item0, R.layout.linkage_right_item));
        // A null list is replaced with an empty one, so later data.get and size calls never meet
        // null.
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        this.data = dataList;
        this.notifyDataSetChanged();
    }

    @Override
    public void bindItem(LinkageRecyclerHolder holder, final int position) {
        // Only viewType 0 fills the section title; any other value is bound as an ordinary item
        // through name_file.
        if (data.get(position).getViewType() == 0) {
            TextView textview_right_section = (TextView) holder.getView(R.id.textview_right_section);
            textview_right_section.setText(data.get(position).getName());
        } else {
            TextView textview_right = (TextView) holder.getView(R.id.name_file);
            textview_right.setText(data.get(position).getName());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes straight from each bean, so the list's order and its headers are
        // decided by whoever builds the list.
        return data.get(position).getViewType();
    }
}
