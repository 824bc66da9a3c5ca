package com.zenlano.wordtools.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.AIWordRecordBean;

import java.util.List;

/**
 * Rows show a record's ask text and its answer after CommonUtils.trimNewlines has been applied.
 */
public class AiRecordAdapter extends BaseQuickAdapter<AIWordRecordBean, BaseViewHolder> {

    public AiRecordAdapter(@Nullable List<AIWordRecordBean> data) {
        super(R.layout.item_ai_record, null);
    }

    @Override
    public void c(@NonNull BaseViewHolder holder, AIWordRecordBean bean) {
        holder.e(R.id.ask_text, bean.getAsk());
        holder.e(R.id.answer_text, CommonUtils.trimNewlines(bean.getAnswer()));
        holder.a(R.id.reply_btn);
        holder.a(R.id.ai_record_item_layout);
    }
}
