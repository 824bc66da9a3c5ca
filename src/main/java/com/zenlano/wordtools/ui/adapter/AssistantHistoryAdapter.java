/*
 * Shows chat history grouped into sections: header rows show the section's header text, and item
 * rows show the first question of a chat and its creation time as HH:mm. Each item bind also
 * issues a network request for that chat, and its callback receives this adapter and the holder so
 * it can fill the row when the response arrives.
 */
package com.zenlano.wordtools.ui.adapter;

import com.blankj.utilcode.util.TimeUtils;
import app.net.ApiClient2;
import app.ui.listeners.AssistantHistoryCountCallback;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.ChatSection;
import com.zenlano.wordtools.bean.MyChatListBean;

import java.util.List;

public class AssistantHistoryAdapter extends BaseSectionQuickAdapter<ChatSection, BaseViewHolder> {

    public AssistantHistoryAdapter(int layoutResId, int sectionHeadResId, List<ChatSection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ChatSection item) {
        helper.setText(R.id.header, item.header);
    }

    @Override
    public void convert(BaseViewHolder holder, ChatSection item) {
        MyChatListBean bean = item.t;
        holder.setText(R.id.title_text, bean.getFirst_ai_word_record().getAsk());

        // created_at is in seconds, so it is multiplied by 1000 to get the milliseconds TimeUtils
        // expects.
        holder.setText(R.id.time_text, TimeUtils.millis2String(bean.getCreated_at() * 1000L, "HH:mm"));

        // Runs on every bind, including rebinds after scrolling, so one row can trigger several
        // requests.
        ApiClient2.getInstance().getMyChatList(bean.getId(), new AssistantHistoryCountCallback(AssistantHistoryAdapter.this, holder));
    }
}
