/*
 * Shows saved question and answer records, with the answer's newlines trimmed by
 * CommonUtils.trimNewlines before display.
 */
package com.zenlano.wordtools.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.AIWordRecordBean;

import java.util.List;

public class AiRecordAdapter extends BaseQuickAdapter<AIWordRecordBean, BaseViewHolder> {

    public AiRecordAdapter(@Nullable List<AIWordRecordBean> data) {
        super(R.layout.item_ai_record, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AIWordRecordBean bean) {
        holder.setText(R.id.ask_text, bean.getAsk());
        holder.setText(R.id.answer_text, CommonUtils.trimNewlines(bean.getAnswer()));
        // Both ids go to the adapter's child-click listener, so the host tells a reply tap from a
        // whole-row tap by view id.
        holder.addOnClickListener(R.id.reply_btn);
        holder.addOnClickListener(R.id.ai_record_item_layout);
    }
}
