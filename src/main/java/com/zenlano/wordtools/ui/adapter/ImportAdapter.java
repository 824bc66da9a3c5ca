/*
 * Lists importable files with their name, their last-modified time as yyyy-MM-dd HH:mm:ss, and an
 * icon picked from the file type.
 */
package com.zenlano.wordtools.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.FileBean;

import java.util.List;

public class ImportAdapter extends BaseQuickAdapter<FileBean, BaseViewHolder> {
    public ImportAdapter(@Nullable List<FileBean> data) {
        super(R.layout.listitem_import, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FileBean item) {
        helper.setText(R.id.file_name, item.getName());
        // The value goes to TimeUtils unscaled, so getLastModified must already be in
        // milliseconds.
        helper.setText(R.id.date, TimeUtils.millis2String(item.getLastModified(), "yyyy-MM-dd HH:mm:ss"));

        // Only an exact "excel" type gets the spreadsheet icon. TextUtils.equals accepts null, so
        // null or any other value falls back to the word icon.
        if (TextUtils.equals("excel", item.getFile_type())) {
            helper.setBackgroundRes(R.id.image_file_type, R.mipmap.excel);
        } else {
            helper.setBackgroundRes(R.id.image_file_type, R.mipmap.word);
        }

    }

}
