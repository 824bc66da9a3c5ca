package com.zenlano.wordtools.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.SizeUtils;
import app.common.AppUtils;
import app.util.CommonUtils;
import app.callback.TemplateTabAdapter;
import app.display.StatusBarHelper;
import com.zenlano.wordtools.BaseActivity;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.CategoriesChildBean;
import com.zenlano.wordtools.bean.EventBusMessageEvent;
import com.zenlano.wordtools.databinding.ActivityTemplateBinding;
import com.zenlano.wordtools.ui.adapter.NotDestroyViewPagerAdapter;
import com.zenlano.wordtools.ui.fragment.TemplateChildFragment;
import com.noober.background.drawable.DrawableCreator;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import java.util.ArrayList;
import java.util.List;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Templates of one top-level category: a tab and a TemplateChildFragment page per child category.
 * The children arrive by the sticky EVENT_CATEGORY_CHILD_DATA event; the extras give the title and
 * the child to open first.
 */
public class TemplateActivity extends BaseActivity<ActivityTemplateBinding> {

    public List<CategoriesChildBean> children;
    public String title = "";
    public int childPosition;
    public NotDestroyViewPagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_template;
    }

    @Override
    public void initPresenter() {
        StatusBarHelper.setTranslucentStatusBar(this, R.color.bg_color, true);
        StatusBarHelper.applyStatusBarStyle(this);
        title = getIntent().getStringExtra("KEY_TITLE");
        childPosition = getIntent().getIntExtra("KEY_CHILD_POSITION", 0);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initView() {
        binding.titleText.setText(title);
        binding.backImage.setOnClickListener(v -> finish());
        binding.searchImage.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("index", 0);
            startActivity(SearchActivity.class, bundle);
        });
        if (children == null) {
            return;
        }
        pagerAdapter = new NotDestroyViewPagerAdapter(getSupportFragmentManager());
        List<String> titles = new ArrayList<>();
        for (CategoriesChildBean child : children) {
            titles.add(child.getName());
            TemplateChildFragment fragment = new TemplateChildFragment();
            Bundle args = new Bundle();
            args.putInt("id", child.getId());
            fragment.setArguments(args);
            pagerAdapter.fragments.add(fragment);
        }
        binding.viewPager.setAdapter(pagerAdapter);
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new TemplateTabAdapter(this, titles));
        binding.magicIndicator.setNavigator(navigator);
        CommonUtils.bindIndicatorToPager(binding.magicIndicator, binding.viewPager);
        binding.viewPager.setCurrentItem(childPosition);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Event(EventBusMessageEvent event) {
        if (event != null && TextUtils.equals("EVENT_CATEGORY_CHILD_DATA", event.getmMessage())) {
            children = (List<CategoriesChildBean>) event.getmValue();
        }
    }

    /** Selected tab: solid orange, fully rounded. */
    public static Drawable createOrangeBackground(Context context) {
        return new DrawableCreator.Builder()
                .setCornersRadius(SizeUtils.dp2px(17))
                .setSolidColor(Color.parseColor("#FF5700"))
                .build();
    }

    /** Other tabs: white with a thin grey outline. */
    public static Drawable createOutlinedBackground(Context context) {
        return AppUtils.buildWithStrokeColor("#ECEBE9", new DrawableCreator.Builder()
                .setCornersRadius(SizeUtils.dp2px(17))
                .setSolidColor(Color.parseColor("#FFFFFF"))
                .setStrokeWidth(SizeUtils.dp2px(0.5f)));
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
