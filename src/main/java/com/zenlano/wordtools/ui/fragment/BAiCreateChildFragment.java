/*
 * Shows one tab's list of creation categories, passed in through the constructor. Tapping an item
 * opens AiCreateActivity with that category in the bundle.
 */
package com.zenlano.wordtools.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;

import com.zenlano.wordtools.BaseFragment;
import com.zenlano.wordtools.bean.AiCreateCategoriesBean;
import com.zenlano.wordtools.databinding.FragmentChildBAiCreateBinding;
import com.zenlano.wordtools.ui.activity.AiCreateActivity;
import com.zenlano.wordtools.ui.adapter.BAiCreateAdapter;
import com.zenlano.wordtools.widget.GridSpacingItemDecoration;

import java.util.List;

public class BAiCreateChildFragment extends BaseFragment<FragmentChildBAiCreateBinding> {
    public String tabTitle;
    public BAiCreateAdapter categoryAdapter;
    public List<AiCreateCategoriesBean> categoryList;

    /**
     * This constructor leaves categoryList and tabTitle null, so initView gives the adapter a null
     * list.
     */
    public BAiCreateChildFragment() {
    }

    public BAiCreateChildFragment(List<AiCreateCategoriesBean> list, String title) {
        this.categoryList = list;
        this.tabTitle = title;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        categoryAdapter = new BAiCreateAdapter(categoryList);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, SizeUtils.dp2px(12f), false));
        mDataBinding.recyclerView.setAdapter(categoryAdapter);
        // Position indexes categoryList, the same list the adapter was built from.
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The category goes in under "KEY_DATA", the same key AssistantFragment uses for
            // template items.
            bundle.putSerializable("KEY_DATA", categoryList.get(position));
            startActivity(AiCreateActivity.class, bundle);
        });
    }

    @Override
    public int getLayoutResource() {
        return 2131493100;
    }

}
