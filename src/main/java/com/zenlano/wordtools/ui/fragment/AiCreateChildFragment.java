/*
 * One page of the AI-create pager: it shows its category list in a two-column grid and opens
 * AiCreateActivity for the tapped category. The list and the tab tag come in through the
 * two-argument constructor and are read only in initView. initView picks the adapter style from
 * the tag and wires the click handler.
 */
package com.zenlano.wordtools.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlano.wordtools.BaseFragment;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.AiCreateCategoriesBean;
import com.zenlano.wordtools.databinding.FragmentChildAiCreateBinding;
import com.zenlano.wordtools.ui.activity.AiCreateActivity;
import com.zenlano.wordtools.ui.adapter.AiCreateAdapter;

import java.util.List;

public class AiCreateChildFragment extends BaseFragment<FragmentChildAiCreateBinding> {
    public AiCreateAdapter adapter;
    public List<AiCreateCategoriesBean> categories;
    public String tag;

    /**
     * Through this constructor, categories and tag stay null, and a null tag selects the normal,
     * non-hot style.
     */
    public AiCreateChildFragment() {
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_child_ai_create;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        // The "热门" tab uses the hot-item style of the adapter
        boolean isHot = !TextUtils.isEmpty(this.tag) && TextUtils.equals("热门", this.tag);
        AiCreateAdapter aiCreateAdapter = new AiCreateAdapter(this.categories, isHot);
        this.adapter = aiCreateAdapter;
        this.mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(this.mContext, 2));
        this.mDataBinding.recyclerView.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i2) {
                Bundle bundle = new Bundle();
                // The click position indexes categories directly, so the adapter must be showing
                // this same list. The bean goes to AiCreateActivity as a Serializable under
                // KEY_DATA.
                bundle.putSerializable("KEY_DATA", AiCreateChildFragment.this.categories.get(i2));
                AiCreateChildFragment.this.startActivity(AiCreateActivity.class, bundle);
            }
        });
    }

    public AiCreateChildFragment(List<AiCreateCategoriesBean> list, String str) {
        this.categories = list;
        this.tag = str;
    }
}
