package com.zenlano.wordtools.ui.activity;

import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callback.CategoryItemClickListener;
import app.callback.CategoryLeftClickListener;
import app.callback.CategoryScrollListener;
import app.callback.CategoryTouchListener;
import app.callback.TemplateCategoryScrollTask;
import app.callback.TemplateCategorySpanLookup;
import app.display.StatusBarHelper;
import com.zenlano.wordtools.BaseActivity;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.CategoriesBean;
import com.zenlano.wordtools.bean.CategoriesChildBean;
import com.zenlano.wordtools.bean.EventBusMessageEvent;
import com.zenlano.wordtools.databinding.ActivityHomeRecommendCategoryBBinding;
import com.zenlano.wordtools.ui.adapter.LinkageLeftAdapter;
import com.zenlano.wordtools.ui.adapter.LinkageRightAdapter;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import java.util.ArrayList;
import java.util.List;

/**
 * All template categories as two linked lists: top-level categories on the left; on the right a
 * section row (view type 0) per category followed by its children. The categories arrive by the
 * sticky EVENT_CATEGORY_DATA event; KEY_INDEX selects the category shown first.
 */
public class TemplateCategoryActivity extends BaseActivity<ActivityHomeRecommendCategoryBBinding> {

    public List<CategoriesBean> categories;
    public List<CategoriesChildBean> flatChildren = new ArrayList<>();
    public LinkageLeftAdapter leftAdapter;
    public LinkageRightAdapter rightAdapter;
    public int initialIndex;
    /** Right-list position that a left click scrolls to. */
    public int pendingPosition;
    /** Set when the target was below the visible rows: the next scroll event lines it up at the top. */
    public boolean pendingScroll;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_recommend_category_b;
    }

    @Override
    public void initPresenter() {
        StatusBarHelper.setTranslucentStatusBar(this, R.color.bg_color, true);
        StatusBarHelper.applyStatusBarStyle(this);
        initialIndex = getIntent().getIntExtra("KEY_INDEX", 0);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initView() {
        binding.imageView.setOnClickListener(v -> finish());
        if (categories == null) {
            categories = new ArrayList<>();
        }
        for (CategoriesBean category : categories) {
            CategoriesChildBean section = new CategoriesChildBean();
            section.setName(category.getName());
            section.setTitle(category.getName());
            section.setViewType(0);
            flatChildren.add(section);
            if (category.getChildren() == null) continue;
            for (CategoriesChildBean child : category.getChildren()) {
                child.setTitle(category.getName());
                child.setViewType(1);
                flatChildren.add(child);
            }
        }
        if (!flatChildren.isEmpty()) {
            binding.titleLabel.setText(flatChildren.get(0).getTitle());
        }

        leftAdapter = new LinkageLeftAdapter(this, categories);
        leftAdapter.itemClickListener = new CategoryLeftClickListener(this);
        leftAdapter.recyclerView = binding.firstList;
        binding.firstList.setLayoutManager(new LinearLayoutManager(this));
        binding.firstList.setAdapter(leftAdapter);

        rightAdapter = new LinkageRightAdapter(this, flatChildren);
        rightAdapter.itemClickListener = new CategoryItemClickListener(this);
        rightAdapter.recyclerView = binding.secondList;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setSpanSizeLookup(new TemplateCategorySpanLookup(this));
        binding.secondList.setLayoutManager(gridLayoutManager);
        binding.secondList.setAdapter(rightAdapter);
        binding.secondList.addOnScrollListener(new CategoryScrollListener(this));
        binding.secondList.setOnTouchListener(new CategoryTouchListener(this));
        binding.secondList.post(new TemplateCategoryScrollTask(this));
    }

    /**
     * Scrolls the right list so that position comes to the top: directly when it is above or among
     * the visible rows, else in two steps (into view now, to the top on the next scroll event).
     */
    public void scrollRightToPosition(int position) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.secondList.getLayoutManager();
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        if (position <= first) {
            binding.secondList.scrollToPosition(position);
        } else if (position <= last) {
            binding.secondList.smoothScrollBy(0, binding.secondList.getChildAt(position - first).getTop());
        } else {
            binding.secondList.scrollToPosition(position);
            pendingScroll = true;
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Event(EventBusMessageEvent event) {
        if (event != null && TextUtils.equals("EVENT_CATEGORY_DATA", event.getmMessage())) {
            categories = (List<CategoriesBean>) event.getmValue();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
