/*
 * Shows each string in the list as an image in a preview row, passing the string straight to Glide
 * as the load source.
 */
package com.zenlano.wordtools.ui.adapter;

import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlano.wordtools.R;

import java.util.List;

public class FilePreviewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public FilePreviewAdapter(@Nullable List<String> data) {
        super(R.layout.item_file_preview, data);
    }

    @Override
    public void convert(BaseViewHolder holder, String pths) {
        Glide.with(holder.itemView).load(pths).into((ImageFilterView) holder.getView(R.id.imgPhotoView));
    }
}
