/*
 * Lists word files by name, one per row, and registers each row's select view as a child-click
 * target so the host can react to the choice.
 */
package com.zenlano.wordtools.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.WordFileBean;

import java.util.List;

public class FileAdapter extends BaseQuickAdapter<WordFileBean, BaseViewHolder> {
    public FileAdapter(@Nullable List<WordFileBean> data) {
        super(R.layout.listitem_file, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, WordFileBean item) {
        helper.setText(R.id.name_file,item.getName());
        helper.addOnClickListener(R.id.select);
    }
}
