/*
 * Binds each String to a row's question text view.
 */
package com.zenlano.wordtools.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlano.wordtools.R;

public class KeyWordUniteAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.question,item);
    }

    /**
     * Passes layout id 0 and no data, so the base adapter starts with an empty list.
     */
    protected KeyWordUniteAdapter() {
        super(0, null);
    }
}
