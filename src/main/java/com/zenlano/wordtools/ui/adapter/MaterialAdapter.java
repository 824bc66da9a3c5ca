/*
 * Binds material packs with the price prefixed by ￥ and drawn struck through, the title, and the
 * file count with a suffix. The strike flag is set on the price view's paint at every bind, so it
 * stays on reused rows.
 */
package com.zenlano.wordtools.ui.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.MaterialBean;

import java.util.List;

public class MaterialAdapter extends BaseQuickAdapter<MaterialBean, BaseViewHolder> {
    public MaterialAdapter(@Nullable List<MaterialBean> data) {
        super(R.layout.listitem_material, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MaterialBean item) {

        helper.setText(R.id.price, "￥" + item.getPrice());
        helper.setText(R.id.title, item.getTitle());
        // A count of 30 shows as "30篇+范文".
        helper.setText(R.id.quantity, item.getFiles_count() + "篇+范文");

        ((TextView) helper.getView(R.id.price)).getPaint().setStrikeThruText(true); // 设置中划线

    }
}
