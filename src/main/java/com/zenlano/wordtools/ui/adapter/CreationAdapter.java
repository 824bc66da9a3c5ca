/*
 * Binds category cards: a logo loaded through Glide with crop and rounded corners, a fake-bold
 * title, an introduction and a usage count made shorter for display.
 */
package com.zenlano.wordtools.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import app.image.RoundedBitmapTransform;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlano.wordtools.bean.AiCreateCategoriesBean;
import com.noober.background.view.BLImageView;

import java.text.DecimalFormat;
import java.util.List;
import com.bumptech.glide.Glide;

public class CreationAdapter extends BaseQuickAdapter<AiCreateCategoriesBean, BaseViewHolder> {

    public CreationAdapter(@Nullable List<AiCreateCategoriesBean> data) {
        super(2131493186, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AiCreateCategoriesBean item) {
        String logo = item.getLogo();
        BLImageView iv = helper.getView(2131296967);
        // Glide.with on the item view ties the request to that view's lifecycle.
        Glide.with(helper.itemView).load(logo).transform(new CenterCrop(), new RoundedBitmapTransform(8)).into(iv);
        helper.setText(2131297682, item.getTitle());
        TextView tv = helper.getView(2131297682);
        tv.getPaint().setFakeBoldText(true);
        helper.setText(2131297532, item.getIntroduction());
        String countStr;
        // Below 1000 the raw number is shown, e.g. 850 gives "850人 在用"; otherwise the count is
        // expressed in units of 10000 with one decimal.
        if (item.getHot_spot() < 1000) {
            countStr = String.format("%s人 在用", item.getHot_spot());
        } else {
            // 1200 gives 0.12, formatted as "0.1" and shown as "0.1w人 在用"; 25600 gives "2.6w人 在用".
            double count = item.getHot_spot() / 10000.0;
            DecimalFormat df = new DecimalFormat("0.0");
            countStr = df.format(count);
            if (count < 1){
                countStr = String.format("%sw人 在用", countStr);
            }else{
                // Only counts of at least one unit drop a trailing ".0", so 30000 gives "3" and
                // then "3w人 在用".
                if(countStr.endsWith(".0")){
                    countStr = countStr.replace(".0", "");
                    countStr = String.format("%sw人 在用", countStr);
                }else {
                    countStr = String.format("%sw人 在用", countStr);
                }
            }
        }
        helper.setText(2131297699, countStr);
    }

}
