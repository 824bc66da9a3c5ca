/*
 * Binds product entries to rows that show the name and load the logo URL into the image view with
 * Glide. Glide.with on the row view ties the request to the screen that hosts that row.
 */
package com.zenlano.wordtools.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.zenlano.wordtools.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlano.wordtools.bean.ProduceBean;

import java.util.List;
import com.bumptech.glide.Glide;

public class ProduceAdapter extends BaseQuickAdapter<ProduceBean, BaseViewHolder> {
    public ProduceAdapter(@Nullable List<ProduceBean> data) {
        super(com.zenlano.wordtools.R.layout.produce_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ProduceBean item) {
        // 填充数据
        Glide.with(helper.itemView).load(item.getLogo()).into((ImageView) helper.getView(R.id.image));
        helper.setText(com.zenlano.wordtools.R.id.name,item.getName());
    }
}
