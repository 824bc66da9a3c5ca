/*
 * Shows strings as selectable chips with 6 dp rounded corners: the row whose adapter position
 * equals selectedIndex gets a filled background with light text, and every other row gets a 1 dp
 * outlined background with dark text.
 */
package com.zenlano.wordtools.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlano.wordtools.R;
import com.noober.background.drawable.DrawableCreator;

import java.util.List;

public class RadioAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * -1 selects nothing, because adapter positions start at 0. Changing it redraws only after a
     * notify call.
     */
    public int selectedIndex = -1;

    public int defaultIndex = 0;

    public RadioAdapter(@Nullable List<String> data) {
        super(R.layout.radio_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        // 填充数据
        helper.setText(R.id.f3,item);
        // Each bind builds a new drawable, so the selected look follows selectedIndex even on
        // recycled rows.
        if(helper.getAdapterPosition() == selectedIndex){
            // Radius and stroke go through dp2px; at a density of 2.0, 6 dp becomes 12 px and 1 dp
            // becomes 2 px.
            Drawable selectedDrawable = new DrawableCreator.Builder()
                    .setCornersRadius(SizeUtils.dp2px(6.0F))
                    .setSolidColor(Color.parseColor("#3B77FD"))
                    .build();
            helper.getView(R.id.f3).setBackgroundDrawable(selectedDrawable);
            helper.setTextColor(R.id.f3, Color.parseColor("#FFFFFF"));

        }else{
            Drawable selectedDrawable = new DrawableCreator.Builder()
                    .setCornersRadius(SizeUtils.dp2px(6.0F))
                    .setStrokeWidth(SizeUtils.dp2px(1.0F))
                    .setStrokeColor(Color.parseColor("#D9D9D9"))
                    .setSolidColor(Color.parseColor("#FFFFFF"))
                    .build();
            helper.getView(R.id.f3).setBackgroundDrawable(selectedDrawable);
            helper.setTextColor(R.id.f3, Color.parseColor("#202020"));
        }
    }
}
