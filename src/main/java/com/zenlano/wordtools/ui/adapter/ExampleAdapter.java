/*
 * Renders each AI word record as a row with the asker's avatar, loaded by Glide and cropped to a
 * circle, next to the question text.
 */
package com.zenlano.wordtools.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.AIWordRecordBean;

import java.util.List;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ExampleAdapter extends BaseQuickAdapter<AIWordRecordBean, BaseViewHolder> {
    public ExampleAdapter(@Nullable List<AIWordRecordBean> data) {
        super(R.layout.listitem_example, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AIWordRecordBean item) {
        // Passing the row view to Glide.with ties the load to the screen holding the list, so
        // requests stop when that screen goes away.
        Glide.with(helper.itemView)
                .load(item.getAccount_avatar())
                .apply(RequestOptions.circleCropTransform())
        .into((ImageView) helper.getView(R.id.header));

        helper.setText(R.id.question,item.getAsk());
    }
}
