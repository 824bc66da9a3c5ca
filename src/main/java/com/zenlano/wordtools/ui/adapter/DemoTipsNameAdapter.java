/*
 * Shows each string of the list as the text of a single view in its row.
 */
package com.zenlano.wordtools.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DemoTipsNameAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public DemoTipsNameAdapter(@Nullable List<String> data) {
        super(2131493189, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(2131297530, item);
    }
}
