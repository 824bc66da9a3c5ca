/*
 * Shows each string as a file name in its own row, with no click targets registered here. Null
 * data leaves the base adapter with an empty list.
 */
package com.zenlano.wordtools.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlano.wordtools.R;

import java.util.List;

public class MaterialFileAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MaterialFileAdapter(@Nullable List<String> data) {
        super(R.layout.listitem_material_file, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.file_name, item);
    }
}
