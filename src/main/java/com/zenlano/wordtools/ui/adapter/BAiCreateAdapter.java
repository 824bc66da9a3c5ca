/*
 * Binds AI-creation categories into card rows: a Glide-loaded cover, a bold title, the
 * introduction, and a usage count formatted into a short label. The count is shown as a raw number
 * below 1000 and in units of ten thousand ("w") from 1000 up.
 */
package com.zenlano.wordtools.ui.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.RoundedBitmapTransform;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.AiCreateCategoriesBean;
import com.noober.background.view.BLImageView;

import java.text.DecimalFormat;
import java.util.List;
import com.bumptech.glide.Glide;

public class BAiCreateAdapter extends BaseQuickAdapter<AiCreateCategoriesBean, BaseViewHolder> {

    public BAiCreateAdapter(@Nullable List<AiCreateCategoriesBean> data) {
        super(R.layout.item_b_ai_create, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AiCreateCategoriesBean bean) {
        // CenterCrop runs before the rounding transform, so the corners are cut from the already
        // cropped image.
        Glide.with(holder.itemView)
                .load(bean.getLogo())
                .transform(new CenterCrop(),new RoundedBitmapTransform(8)) // 自定义圆角
                .into((BLImageView) holder.getView(R.id.cover));
        holder.setText(R.id.title_text, bean.getTitle());
        ((TextView)holder.getView(R.id.title_text)).getPaint().setFakeBoldText(true);
        holder.setText(R.id.introduction_text, bean.getIntroduction());
        int hotSpot = bean.getHot_spot();
        String hotSpotStr;
        // Below 1000 the count is shown as is, e.g. 999 becomes "999人 在用".
        if (hotSpot < 1000) {
            hotSpotStr = String.format("%s人 在用", hotSpot);
        } else {
            // From 1000 up the count is divided by 10000 and given one decimal, e.g. 1200 gives
            // 0.12 and then "0.1".
            double ten_thousands = 1.0 * hotSpot / 10000;
            DecimalFormat decimalFormat2 = new DecimalFormat("0.0");
            String formattedString2 = decimalFormat2.format(ten_thousands);
            // Counts between 1000 and 9999 keep the leading zero, e.g. "0.1w人 在用".
            if (ten_thousands < 1) {
                hotSpotStr = String.format("%sw人 在用", formattedString2);
            } else {
                // From 10000 up a trailing ".0" is dropped: 20000 gives "2.0" and then "2w人 在用",
                // while 25000 stays "2.5w".
                if (formattedString2.endsWith(".0")) {
                    hotSpotStr = String.format("%sw人 在用", formattedString2.replace(".0", ""));
                } else {
                    hotSpotStr = String.format("%sw人 在用", formattedString2);
                }
            }
        }
        holder.setText(R.id.home_use_count, hotSpotStr);
    }
}
