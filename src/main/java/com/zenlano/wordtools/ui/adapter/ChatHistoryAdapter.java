/*
 * Binds stored AIWordRecordBean records into history rows: the prompt, with preset prompts shown
 * as short labels as in the chat list, the answer with newlines trimmed by CommonUtils, and the
 * creation time. A child click on one view is registered, so the host's item-child listener
 * receives taps on it.
 */
package com.zenlano.wordtools.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlano.wordtools.bean.AIWordRecordBean;

import java.util.List;

public class ChatHistoryAdapter extends BaseQuickAdapter<AIWordRecordBean,BaseViewHolder>{
    public List<String> presetPrompts;
    public ChatHistoryAdapter(@Nullable List<AIWordRecordBean> data,
                              List<String> presetPrompts) {
        super(2131493146, data);
        this.presetPrompts = presetPrompts;
    }

    @Override
    public void convert(BaseViewHolder helper, AIWordRecordBean item) {
        String strAsk = item.getAsk();
        // Null and "" both become "", so the label checks and setText always get a non-null
        // string.
        if(TextUtils.isEmpty(strAsk)){
            strAsk = "";
        }
        if(presetPrompts != null && presetPrompts.size() > 2){
            if(TextUtils.equals(strAsk, presetPrompts.get(0))){
                strAsk = "续写";
            }
            if(TextUtils.equals(strAsk, presetPrompts.get(1))){
                strAsk = "改写";
            }
            if(TextUtils.equals(strAsk, presetPrompts.get(2))){
                strAsk = "润色";
            }
        }
        helper.setText(2131297498, strAsk);
        helper.setText(2131297487, CommonUtils.trimNewlines(item.getAnswer()));
        // created_at is in seconds; multiplying by 1000 gives millis, e.g. 90 becomes 90000.
        helper.setText(2131297680, TimeUtils.millis2String(item.getCreated_at() * 1000L, "yyyy-MM-dd HH:mm:ss"));

        // INVISIBLE hides the view but keeps its space in the layout.
        helper.getView(2131297527).setVisibility(View.INVISIBLE);
        helper.addOnClickListener(2131297533);
    }
}
