/*
 * Binds template cards with the name and the usage count labelled as heat. When preview images
 * exist, the first one is shown cropped and rounded, with a tag giving the page count. Cards
 * without previews hide the tag and clear the image. Every bind sets both states, so reused
 * holders never keep another template's picture.
 */
package com.zenlano.wordtools.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.RoundedBitmapTransform;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.TemplatesBean;

import java.util.List;
import com.bumptech.glide.Glide;

public class HomeRecommtndChildAdapter extends BaseQuickAdapter<TemplatesBean, BaseViewHolder> {
    public HomeRecommtndChildAdapter(@Nullable List<TemplatesBean> data) {
        super(R.layout.listitem_home_recommtnd_child,data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TemplatesBean item) {
        helper.setText(R.id.title,item.getName());
        helper.setText(R.id.heat,item.getUse_count()+" 热度");

        // A null list and an empty list are handled alike.
        if(item.getPreview_images() == null || item.getPreview_images().size() == 0){
            // INVISIBLE rather than GONE keeps the tag's space in the layout.
            helper.getView(R.id.tag).setVisibility(View.INVISIBLE);
            // Clearing the pending Glide request, not only the drawable, stops an earlier load for
            // a reused view from landing here later.
            Glide.with(helper.itemView).clear((ImageView) helper.getView(R.id.iv_preview));
            ((ImageView) helper.getView(R.id.iv_preview)).setImageDrawable(null);
        } else {
            // CenterCrop runs before the rounding transform, so the corners are cut on the already
            // cropped bitmap.
            Glide.with(helper.itemView)
                    .load(item.getPreview_images().get(0))
                    .transform(new CenterCrop(), new RoundedBitmapTransform(10))
                    .into((ImageView) helper.getView(R.id.iv_preview));

            helper.getView(R.id.tag).setVisibility(View.VISIBLE);
            // The tag counts every preview image, though only the first is shown; e.g. three
            // images gives "共 3 页".
            helper.setText(R.id.tag,"共 "+item.getPreview_images().size()+" 页");
        }

    }
}
