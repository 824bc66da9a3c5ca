/*
 * Shows each AIWordRecordBean in the user_produce_recycler layout by setting only its ask text
 * into the title view. convert casts every item to AIWordRecordBean, so the list must hold only
 * that type.
 */
package com.zenlano.wordtools.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.AIWordRecordBean;

import java.util.List;

public class UserProduceAdapter extends BaseQuickAdapter {
    public UserProduceAdapter(@Nullable List<AIWordRecordBean> list) {
        super(R.layout.user_produce_recycler, list);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object item) {
        baseViewHolder.setText(R.id.title, ((AIWordRecordBean) item).getAsk());
    }
}
