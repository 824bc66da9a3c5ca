/*
 * Fills a comment row with an icon resource, a name and the content; the row at adapter position 1
 * also copies the content into one more text view.
 */
package com.zenlano.wordtools.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlano.wordtools.bean.CommentBean;

public class CommentAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, CommentBean item) {
        // The bean's icon is a drawable resource id, passed straight to setImageResource.
        int resId = item.getIcon();
        ImageView iv = helper.getView(2131296949);
        iv.setImageResource(resId);
        helper.setText(2131297588, item.getName());
        helper.setText(2131297515, item.getContent());

        if(helper.getAdapterPosition() == 1){
            helper.setText(2131297664, item.getContent());
        }
    }

    protected CommentAdapter() {
        super(0, null);
    }
}
