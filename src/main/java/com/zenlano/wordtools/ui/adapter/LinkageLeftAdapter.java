/*
 * Left column of a linked two-pane category view. It binds each category name and highlights the
 * entry at selectedPosition with a visible indicator and black bold text. Every other entry gets a
 * hidden indicator and grey normal text.
 */
package com.zenlano.wordtools.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.CategoriesBean;
import com.zenlano.wordtools.ui.adapter.linkage.LinkageRecyclerHolder;
import com.zenlano.wordtools.ui.adapter.linkage.LinkageRecyclerViewAdater;

import java.util.List;

public class LinkageLeftAdapter extends LinkageRecyclerViewAdater<CategoriesBean> {

    /**
     * Starts at 0, so the first category is highlighted until a caller changes it. A change shows
     * only after the affected rows are rebound.
     */
    public int selectedPosition;
    public boolean enabled;

    public LinkageLeftAdapter(Context context, List<CategoriesBean> dataList) {
        super(context, R.layout.linkage_left_item, dataList);
    }

    @Override
    public void bindItem(LinkageRecyclerHolder holder, int position) {
        TextView textview_Left = (TextView) holder.getView(R.id.title);
        textview_Left.setText(data.get(position).getName());
        View leftIndicator = holder.getView(R.id.left_indicator);

        // Both branches set the indicator, color and typeface because holders are reused.
        // Otherwise a highlight from an earlier bind would persist.
        if (selectedPosition == position) {
            leftIndicator.setVisibility(View.VISIBLE);
            textview_Left.setTextColor(Color.parseColor("#000000"));
            textview_Left.setTypeface(null, Typeface.BOLD);
        } else {
            leftIndicator.setVisibility(View.INVISIBLE);
            textview_Left.setTextColor(Color.parseColor("#7B8191"));
            textview_Left.setTypeface(null, Typeface.NORMAL);
        }
    }
}
