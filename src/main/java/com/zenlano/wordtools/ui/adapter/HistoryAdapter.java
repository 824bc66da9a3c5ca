/*
 * Renders chat history rows from each entry's first AI word record. Each row shows the question,
 * the answer with newlines trimmed, and the entry's creation time. The delete and open views
 * become child-click targets.
 */
package com.zenlano.wordtools.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.MyChatListBean;

import java.util.List;

public class HistoryAdapter extends BaseQuickAdapter<MyChatListBean, BaseViewHolder> {
    public HistoryAdapter(@Nullable List<MyChatListBean> data) {
        super(R.layout.listitem_history, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyChatListBean item) {
        // A null item, or an entry without a first record, skips all binding, including the click
        // registrations.
        if(item != null && item.getFirst_ai_word_record() != null){

            // A null question is shown as an empty string.
            helper.setText(R.id.question,item.getFirst_ai_word_record().getAsk() == null ? "":item.getFirst_ai_word_record().getAsk());
            helper.setText(R.id.content, CommonUtils.trimNewlines(item.getFirst_ai_word_record().getAnswer()));
            // created_at is scaled from seconds to the milliseconds TimeUtils expects, e.g.
            // 1700000000 becomes 1700000000000. The 1000L keeps the product in long arithmetic.
            helper.setText(R.id.date, TimeUtils.millis2String(item.getCreated_at() * 1000L,"yyyy-MM-dd HH:mm:ss"));
            helper.addOnClickListener(R.id.deleteImage);
            helper.addOnClickListener(R.id.openText);
        }

    }
}
