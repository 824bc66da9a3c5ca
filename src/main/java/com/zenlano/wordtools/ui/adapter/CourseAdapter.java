/*
 * Binds CourseBean rows: a remote image loaded by Glide as a bitmap, center-cropped and then
 * rounded, plus a title and content. The image load is skipped when CommonUtils.isActivityDead
 * reports the stored activity, and the last row hides a view that every other row shows.
 */
package com.zenlano.wordtools.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import android.graphics.Bitmap;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import app.image.RoundedBitmapTransform;
import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlano.wordtools.bean.CourseBean;

import java.util.List;
import com.bumptech.glide.Glide;

public class CourseAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {
    public Activity activity;
    public CourseAdapter(Activity activity, @Nullable List<CourseBean> data) {
        super(2131493130, data);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, CourseBean item) {
        Activity activity = this.activity;
        String url = item.getImage_url();
        ImageView iv = helper.getView(2131296949);
        // Glide cannot start a load for a destroyed activity, so the check comes before
        // Glide.with.
        if (!CommonUtils.isActivityDead(activity)) {
            RequestBuilder<Bitmap> request = Glide.with(activity).asBitmap().load(url);
            // Cropping runs first, so the corner radius 8 is applied to the cropped bitmap.
            request.transform(new CenterCrop(), new RoundedBitmapTransform(8)).into(iv);
        }

        helper.setText(2131297682, item.getTitle());
        helper.setText(2131297515, item.getContent());
        // Both branches set visibility because a recycled holder keeps the state from its previous
        // row.
        if (helper.getAdapterPosition() == this.mData.size() - 1) {
            helper.getView(2131297782).setVisibility(View.GONE);
        } else {
            helper.getView(2131297782).setVisibility(View.VISIBLE);
        }
    }
}
