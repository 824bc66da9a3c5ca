/*
 * Shows recommended AI word records one per row. The question is the title, and the answer, with
 * newlines trimmed by CommonUtils, is the content. No click targets are registered here, so taps
 * rely on whatever item listener the host sets.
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

public class HomeRecommtndAdapter extends BaseQuickAdapter<AIWordRecordBean, BaseViewHolder> {
    public HomeRecommtndAdapter(@Nullable List<AIWordRecordBean> data) {
        super(R.layout.listitem_home_recommtnd,data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AIWordRecordBean item) {
        helper.setText(R.id.title,item.getAsk());
        helper.setText(R.id.content, CommonUtils.trimNewlines(item.getAnswer()));
    }
}
