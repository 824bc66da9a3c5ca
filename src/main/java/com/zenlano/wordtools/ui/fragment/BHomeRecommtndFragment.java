/*
 * Lists one tab's child categories and opens the template screen when a child view inside an item
 * is tapped. The list and title come from the two-argument constructor and do not change
 * afterwards; the no-argument constructor leaves both null.
 */
package com.zenlano.wordtools.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlano.wordtools.BaseFragment;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.CategoriesChildBean;
import com.zenlano.wordtools.bean.EventBusMessageEvent;
import com.zenlano.wordtools.databinding.FragmentHomeRecommendBBinding;
import com.zenlano.wordtools.ui.activity.TemplateActivity;
import com.zenlano.wordtools.ui.adapter.BHomeRecommtndAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class BHomeRecommtndFragment extends BaseFragment<FragmentHomeRecommendBBinding>{

    /**
     * Given to the adapter and also posted whole on every click.
     */
    public List<CategoriesChildBean> categories;
    public String title;
    public BHomeRecommtndAdapter adapter;

    public BHomeRecommtndFragment() {
    }

    public BHomeRecommtndFragment(List<CategoriesChildBean> categories, String title) {
        this.categories = categories;
        this.title = title;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        adapter = new BHomeRecommtndAdapter(categories);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The whole category list travels as a sticky event, so TemplateActivity can still
                // receive it after it starts and registers; only the tapped position and the title
                // go in the bundle.
                EventBus.getDefault().postSticky(new EventBusMessageEvent("EVENT_CATEGORY_CHILD_DATA", categories));
                Bundle bundle = new Bundle();
                bundle.putInt("KEY_CHILD_POSITION",position);
                bundle.putString("KEY_TITLE",title);
                startActivity(TemplateActivity.class,bundle);
            }
        });
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_home_recommend_b;
    }
}
