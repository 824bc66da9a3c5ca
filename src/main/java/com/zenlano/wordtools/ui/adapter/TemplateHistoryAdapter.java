/*
 * Binds chat history records to rows showing the category, the first AI answer, the creation time
 * and the answer's character count. The delete and select views are registered as child-click
 * targets for the adapter's listener.
 */
package com.zenlano.wordtools.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.MyChatListBean;

import java.util.List;

public class TemplateHistoryAdapter extends BaseQuickAdapter<MyChatListBean, BaseViewHolder> {
    public TemplateHistoryAdapter(@Nullable List<MyChatListBean> data) {
        super(R.layout.rec_history_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MyChatListBean item) {
        // Rows with no first AI record clear the recycled views and return.
        if(item == null || item.getFirst_ai_word_record() == null){
            helper.setText(R.id.category,"");
            helper.setText(R.id.answer,"");
            helper.setText(R.id.date,"");
            helper.setText(R.id.wz,"");
            // setGone(id, false) hides a view, so an empty row shows no buttons.
            helper.setGone(R.id.examine,false);
            helper.setGone(R.id.text_view,false);
            helper.setGone(R.id.delete,false);
            helper.setGone(R.id.select,false);
            return;
        }
        // setGone(id, true) makes the view visible, so select is the only action shown; examine,
        // text_view and delete stay hidden.
        helper.setGone(R.id.select,true);
        helper.setGone(R.id.examine,false);

        helper.setGone(R.id.text_view,false);
        helper.setGone(R.id.delete,false);
        helper.setText(R.id.select,"查看");
        // getCategory must not return null. An empty name falls back to "自由创作" in text_view, which
        // is hidden here.
        helper.setText(R.id.category,item.getCategory().getName());
        if(!TextUtils.isEmpty(item.getCategory().getName())){

            helper.setText(R.id.text_view,item.getCategory().getName());
        } else {
            helper.setText(R.id.text_view,"自由创作");
        }

        helper.setText(R.id.answer, CommonUtils.trimNewlines(item.getFirst_ai_word_record().getAnswer()));
        // created_at is in seconds and becomes milliseconds through the long multiply, shown to
        // the minute.
        helper.setText(R.id.date,TimeUtils.millis2String(item.getCreated_at()*1000L, "yyyy-MM-dd HH:mm"));
        // Counts the untrimmed answer, so newlines count as well; an answer of 120 characters
        // shows "120字".
        helper.setText(R.id.wz,item.getFirst_ai_word_record().getAnswer().length()+"字");
        // Registers these ids for the adapter's child-click listener, which tells delete and
        // select apart by view id.
        helper.addOnClickListener(R.id.delete);
        helper.addOnClickListener(R.id.select);

    }
}
