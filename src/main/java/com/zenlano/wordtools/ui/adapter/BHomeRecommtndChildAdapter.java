/*
 * Binds demo records into recommendation cards with a title and the content, whose newlines are
 * trimmed before display.
 */
package com.zenlano.wordtools.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.ProduceChildDemoRecordBean;

import java.util.List;

public class BHomeRecommtndChildAdapter extends BaseQuickAdapter<ProduceChildDemoRecordBean, BaseViewHolder> {


    public BHomeRecommtndChildAdapter(@Nullable List<ProduceChildDemoRecordBean> data) {
        super(R.layout.item_b_v3_home_recommend, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ProduceChildDemoRecordBean bean) {
        holder.setText(R.id.title_text, bean.getTitle());
        holder.setText(R.id.answer_text, CommonUtils.trimNewlines(bean.getContent()));
    }
}
