/*
 * Binds category beans into item_ai_create rows, filling the title and introduction on every bind
 * and then choosing the hot icon and row height from the row's adapter position.
 */
package com.zenlano.wordtools.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.AiCreateCategoriesBean;

import java.util.List;

/**
 * Category rows. When highlightTop is set, the first four positions show hot_icon and get height
 * SizeUtils.dp2px(90.0F); every other row hides the icon and uses SizeUtils.dp2px(80.0F).
 */
public class AiCreateAdapter extends BaseQuickAdapter<AiCreateCategoriesBean, BaseViewHolder> {

    /**
     * Read on every bind, so changing it after construction affects only rows bound afterwards.
     */
    public boolean highlightTop = false;
    public AiCreateAdapter(@Nullable List<AiCreateCategoriesBean> data, boolean highlightTop) {
        super(R.layout.item_ai_create, data);
        this.highlightTop = highlightTop;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AiCreateCategoriesBean bean) {
        holder.setText(R.id.title_text, bean.getTitle());
        holder.setText(R.id.content_text, bean.getIntroduction());

        // Both branches set the icon visibility and the height because holders are recycled;
        // without the else a reused top row would keep its icon and 90dp height. A holder with no
        // position (-1) falls into the else branch.
        if (highlightTop && (holder.getAdapterPosition() == 0 || holder.getAdapterPosition() == 1 || holder.getAdapterPosition() == 2 || holder.getAdapterPosition() == 3)) {
            holder.getView(R.id.hot_icon).setVisibility(View.VISIBLE);
            // 设置高度
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            params.height = SizeUtils.dp2px(90.0F);
            holder.itemView.setLayoutParams(params);
        } else {
            holder.getView(R.id.hot_icon).setVisibility(View.GONE);
            // 设置高度
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            params.height = SizeUtils.dp2px(80.0F);
            holder.itemView.setLayoutParams(params);
        }
    }
}
