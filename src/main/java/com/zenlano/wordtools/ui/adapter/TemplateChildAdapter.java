/*
 * Binds template entries to the same row layout as the search results: the name, the page count
 * from the preview list, the use count and the first preview, cropped and rounded with a radius of
 * 10.
 */
package com.zenlano.wordtools.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import app.image.RoundedBitmapTransform;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.TemplatesBean;

import java.util.List;
import com.bumptech.glide.Glide;

public class TemplateChildAdapter extends BaseQuickAdapter<TemplatesBean, BaseViewHolder> {

    public TemplateChildAdapter(@Nullable List<TemplatesBean> data) {
        super(R.layout.search_item2, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TemplatesBean item) {
        helper.setText(R.id.title,item.getName());
        // The page count is the size of the preview list; for example, four images show "共 4 页".
        helper.setText(R.id.t_page,"共 "+item.getPreview_images().size()+" 页");
        helper.setText(R.id.t_fire,item.getUse_count()+" 热度");
        if(!item.getPreview_images().isEmpty()){
            Glide.with(helper.itemView)
                    .load(item.getPreview_images().get(0))
                    .transform(new CenterCrop(),new RoundedBitmapTransform(10))
                    .into((ImageView) helper.getView(R.id.bg1));

        }else{
            // Only cancels through Glide's clear; unlike the other template adapters, this one
            // does not set the drawable to null here.
            Glide.with(helper.itemView).clear((ImageView) helper.getView(R.id.bg1));
        }
    }
}
