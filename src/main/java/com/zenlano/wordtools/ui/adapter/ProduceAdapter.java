package com.zenlano.wordtools.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlano.wordtools.bean.ProduceBean;

import java.util.List;

/**
 * The imported R belongs to the ad SDK, so R.id.image resolves against that class. The layout and
 * name ids use the app's fully qualified R.
 */
public class ProduceAdapter extends BaseQuickAdapter<ProduceBean, BaseViewHolder> {
    public ProduceAdapter(@Nullable List<ProduceBean> data) {
        super(com.zenlano.wordtools.R.layout.produce_item, data);
    }

    @Override
    public void c(BaseViewHolder helper, ProduceBean item) {
        // 填充数据
        c.f.a.b.g(helper.itemView).n(item.getLogo()).z((ImageView) helper.b(R.id.image));
        helper.e(com.zenlano.wordtools.R.id.name,item.getName());
    }
}
