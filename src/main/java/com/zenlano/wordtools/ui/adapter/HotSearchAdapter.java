/*
 * Ranked hot-search list that accepts mixed items: a TemplatesBean shows its name and a String
 * shows itself. Each row gets a rank badge whose background differs for the top three positions.
 * The visible list is capped at ten rows.
 */
package com.zenlano.wordtools.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.TemplatesBean;

import java.util.List;

public class HotSearchAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public HotSearchAdapter(@Nullable List<Object> data) {
        super(R.layout.listitem_hotsearch, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        // Items of any other type leave hot_title unchanged.
        if (item instanceof TemplatesBean) {
            helper.setText(R.id.hot_title, ((TemplatesBean) item).getName());
        }

        if (item instanceof String) {
            helper.setText(R.id.hot_title, (String) item);
        }

        int color;
        // The badge number is the position plus one. Position 0 gets ic_0_r and "1"; position 5
        // gets ic_num_r and "6".
        switch (helper.getAdapterPosition()) {
            case 0:
                color = R.drawable.ic_0_r;
                break;
            case 1:
                color = R.drawable.ic_1_r;
                break;
            case 2:
                color = R.drawable.ic_2_r;
                break;
            default:
                color = R.drawable.ic_num_r;
        }

        helper.setBackgroundRes(R.id.name_index, color);
        helper.setText(R.id.name_index, String.valueOf(helper.getAdapterPosition() + 1));
    }


    @Override
    public int getItemCount() {
        // Entries beyond the tenth are never bound; shorter lists show all their entries.
        return Math.min(super.getItemCount(),10) ;
    }

}
