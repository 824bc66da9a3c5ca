/*
 * Binds UserAiWordRecordsBean rows into item_word_recycler: a circle-cropped avatar loaded through
 * Glide, the user name, the ask text with ".docx" appended (an ask of "Report" shows
 * "Report.docx"), and a type label. The highlight flag is true from the constructor, and while it
 * is true, convert leaves the layout's colours alone.
 */
package com.zenlano.wordtools.ui.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.UserAiWordRecordsBean;

import java.util.List;

public class UserAiWordRecommendAdapter extends BaseQuickAdapter {
    public boolean highlight;

    public UserAiWordRecommendAdapter(@Nullable List<UserAiWordRecordsBean> list) {
        super(R.layout.item_word_recycler, list);
        this.highlight = true;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object item) {
        UserAiWordRecordsBean userAiWordRecordsBean = (UserAiWordRecordsBean) item;
        Glide.with(baseViewHolder.itemView).load(userAiWordRecordsBean.getAvatar()).apply(RequestOptions.circleCropTransform()).into((ImageView) baseViewHolder.getView(R.id.user_img));
        baseViewHolder.setText(R.id.user_name, userAiWordRecordsBean.getName());
        baseViewHolder.setText(R.id.word_desc, userAiWordRecordsBean.getAi_word().getAsk() + ".docx");
        // Only the item at position 1 gets the "just generated" label
        TextView wordType = (TextView) baseViewHolder.getView(R.id.word_type);
        // The first bind of a view stores the label's layout text in a tag. A recycled holder that
        // showed the position 1 label then gets its original text back when it is bound elsewhere.
        // Without the tag, the label would follow the reused view.
        if (wordType.getTag(R.id.word_type) == null) {
            wordType.setTag(R.id.word_type, wordType.getText());
        }
        if (baseViewHolder.getAdapterPosition() == 1) {
            baseViewHolder.setText(R.id.word_type, "1秒钟前生成了");
        } else {
            wordType.setText((CharSequence) wordType.getTag(R.id.word_type));
        }
        // With highlight false, every bind sets fixed dark, grey and light colours and a bold
        // name.
        if (!this.highlight) {
            baseViewHolder.setTextColor(R.id.user_name, Color.parseColor("#242424"));
            ((TextView) baseViewHolder.getView(R.id.user_name)).setTypeface(null, Typeface.BOLD);
            baseViewHolder.setTextColor(R.id.word_desc, Color.parseColor("#666666"));
            baseViewHolder.setTextColor(R.id.word_type, Color.parseColor("#CCCCCCCC"));
        }
    }
}
