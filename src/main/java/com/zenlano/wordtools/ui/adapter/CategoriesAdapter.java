/*
 * Shows at most ten categories in a grid, each with a Glide-loaded logo and its name, and turns
 * the tenth slot into a fixed "更多模板" tile with a local drawable.
 */
package com.zenlano.wordtools.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlano.wordtools.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlano.wordtools.bean.CategoriesBean;

import java.util.List;
import com.bumptech.glide.Glide;

public class CategoriesAdapter extends BaseQuickAdapter<CategoriesBean, BaseViewHolder> {

    /**
     * Mirrors the base adapter's data so getItemCount can cap it; setNewData keeps the two in
     * step.
     */
    public List<CategoriesBean> categories;

    public CategoriesAdapter(@Nullable List<CategoriesBean> data) {
        super(com.zenlano.wordtools.R.layout.item_b_v3_categories, data);
        this.categories = data;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CategoriesBean bean) {

        // Position 9 is the last visible slot because the count is capped at 10; with fewer than
        // ten categories no "more" tile appears.
        if (holder.getAdapterPosition() == 9) {
            holder.setText(com.zenlano.wordtools.R.id.categories_name, "更多模板");
            Glide.with(holder.itemView)
                    .load(com.zenlano.wordtools.R.drawable.ic_v3_categories_more)
                    .into((ImageView) holder.getView(R.id.image));
        } else {
            holder.setText(com.zenlano.wordtools.R.id.categories_name, bean.getName());
            Glide.with(holder.itemView)
                    .load(bean.getLogo())
                    .into((ImageView) holder.getView(R.id.image));
        }
    }

    @Override
    public int getItemCount() {
        // Caps the count at ten, e.g. 15 categories show 10 and 4 show 4.
        return categories == null ? 0 : Math.min(categories.size(), 10);
    }

    @Override
    public void setNewData(@Nullable List<CategoriesBean> data) {
        // Set before calling super, because the super call refreshes the list and reads
        // getItemCount.
        this.categories = data;
        super.setNewData(data);
    }
}
