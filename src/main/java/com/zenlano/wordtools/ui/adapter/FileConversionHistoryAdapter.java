/*
 * Fills a conversion-history row from one record: an icon by conversion type, the file name, a
 * page count from the size of the original-file URL list, a creation time and a readable file
 * size. It also shows the conversion state, coloured by whether it equals the failure text.
 * created_at is scaled from seconds to milliseconds before formatting, and -1 leaves the time
 * blank.
 */
package com.zenlano.wordtools.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.TimeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.ConvertRecordsBean;

import java.util.List;

public class FileConversionHistoryAdapter extends BaseQuickAdapter<ConvertRecordsBean, BaseViewHolder> {
    public final Context context;

    public FileConversionHistoryAdapter(Context context, @Nullable List<ConvertRecordsBean> data) {
        super(R.layout.item_file_conversion_history, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder viewHolder, ConvertRecordsBean convertRecordsBean) {
        //判断转换类型展示对应的图标
        if (TextUtils.equals(convertRecordsBean.getConvert_type(), "picture_to_pdf")) {
            // Only picture_to_pdf gets the PDF icon. Any other type, null included, falls back to
            // the Word icon.
            viewHolder.setImageDrawable(R.id.icon_type, ContextCompat.getDrawable(context, R.mipmap.ic_pdf));
        } else {
            viewHolder.setImageDrawable(R.id.icon_type, ContextCompat.getDrawable(context, R.mipmap.ic_word_icon));
        }
        viewHolder.setText(R.id.file_name, null == convertRecordsBean.getFile_name() ? "" : convertRecordsBean.getFile_name());

        // The page-count view's visibility depends on whether the type differs from pdf_to_word.
        // Its text is still set on the next line either way.
        viewHolder.setGone(R.id.file_count, !TextUtils.equals(convertRecordsBean.getConvert_type(), "pdf_to_word"));
        //文件张数
        viewHolder.setText(R.id.file_count, null == convertRecordsBean.getOriginal_file_url() ? "" : String.format("%s张", convertRecordsBean.getOriginal_file_url().size()));
        //转换时间
        viewHolder.setText(R.id.tvConvertTime, -1L == convertRecordsBean.getCreated_at() ? "" : TimeUtils.millis2String(convertRecordsBean.getCreated_at() * 1000L, "yyyy-MM-dd HH:mm:ss"));
        //文件大小
        viewHolder.setGone(R.id.viewSeparationLine, null != convertRecordsBean.getFile_size());
        // The separator and the size label both take their visibility from whether the record
        // carries a size string.
        viewHolder.setGone(R.id.tvFileSizeName, null != convertRecordsBean.getFile_size());
        String fileSize = "";

        if (null != convertRecordsBean.getFile_size()) {
            // The size must be a decimal byte count, and non-numeric text makes parseInt throw.
            // With 1024 steps, 1536 gives kbSize 1.5 and mbSize about 0.0015, so "1.50 KB". 500
            // gives "500 B", and 2097152 gives "2.00 MB".
            int fileSizeNumber = Integer.parseInt(convertRecordsBean.getFile_size());
            double kbSize = fileSizeNumber / 1024.0;
            double mbSize = kbSize / 1024.0;
            if (mbSize >= 1) {
                fileSize = String.format("%.2f MB", mbSize);
            } else if (kbSize >= 1) {
                fileSize = String.format("%.2f KB", kbSize);
            } else {
                fileSize = String.format("%d B", fileSizeNumber);
            }
        }
        viewHolder.setText(R.id.tvFileSizeName, fileSize);
        //转换状态
        TextView tvConverter = viewHolder.getView(R.id.tvConverter);
        // The state text is shown unchanged. Only an exact match of the failure text switches it
        // to the alternate colour.
        tvConverter.setText(convertRecordsBean.getConvert_state());
        if (TextUtils.equals(convertRecordsBean.getConvert_state(), "转换失败")) {
            tvConverter.setTextColor(Color.parseColor("#DF232B"));
        } else {
            tvConverter.setTextColor(Color.parseColor("#202439"));
        }
    }
}
