/*
 * Binds each download record to a row, showing the file name and creation time read from the
 * record's server data. The delete icon is registered as a child-click target, so the host screen
 * handles deletion separately from a plain row tap.
 */
package com.zenlano.wordtools.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.LCDownloadRecordBean;

import java.util.List;

public class DownloadRecordAdapter extends BaseQuickAdapter<LCDownloadRecordBean, BaseViewHolder> {
    public DownloadRecordAdapter(@Nullable List<LCDownloadRecordBean> data) {
        super(R.layout.listitem_download_record, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LCDownloadRecordBean item) {
        // Both texts come through getServerData(), so every record must carry server data or
        // binding fails.
        helper.setText(R.id.tv_title,item.getServerData().getFile_name());
        helper.setText(R.id.date,item.getServerData().getCreateTime());
        helper.addOnClickListener(R.id.iv_delete);
    }

}
