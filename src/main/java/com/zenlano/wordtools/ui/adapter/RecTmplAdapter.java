/*
 * Binds category entries to suggestion cards. The logo is center-cropped and then rounded with a
 * radius of 8, the title is drawn bold and the introduction is shown below it.
 */
package com.zenlano.wordtools.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import app.image.RoundedBitmapTransform;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.AiCreateCategoriesBean;

import java.util.List;
import com.bumptech.glide.Glide;

public class RecTmplAdapter extends BaseQuickAdapter<AiCreateCategoriesBean, BaseViewHolder> {

    public RecTmplAdapter(@Nullable List<AiCreateCategoriesBean> data) {
        super(R.layout.rec_suggest_item2, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AiCreateCategoriesBean item) {
        // 填充数据
        Glide.with(helper.itemView).load(item.getLogo())
                .transform(new CenterCrop(),new RoundedBitmapTransform(8)).into((ImageFilterView) helper.getView(R.id.cover));

        // Fake bold thickens the strokes of the current typeface instead of switching to a bold
        // font; it is set on every bind, so every recycled card stays bold.
        helper.setText(R.id.cate_name,item.getTitle());
        TextView coverTitle = helper.getView(R.id.cate_name);
        coverTitle.getPaint().setFakeBoldText(true); // 动态设置加粗
        helper.setText(R.id.cate_desc,item.getIntroduction());

    }
}
