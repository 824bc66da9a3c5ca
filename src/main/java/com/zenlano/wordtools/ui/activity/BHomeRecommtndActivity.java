/*
 * Shows recommended child categories as tabs over a pager, one fragment per kept category. The
 * category list does not come through the Intent; it arrives as the sticky
 * EVENT_CHILD_PRODUCE_DATA event, which EventBus delivers when initPresenter registers. initView
 * builds the tabs and pages only if that list has arrived by then, and otherwise shows just the
 * title and back button. onDestroy clears sticky events unless the activity is being recreated.
 */
package com.zenlano.wordtools.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.blankj.utilcode.util.SizeUtils;
import app.common.AppUtils;
import app.util.CommonUtils;
import app.callback.RecommendTabAdapter;
import app.display.StatusBarHelper;

import com.zenlano.wordtools.BaseActivity;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.EventBusMessageEvent;
import com.zenlano.wordtools.bean.ProduceChildrenBean;
import com.zenlano.wordtools.databinding.ActivityHomeRecommtndBBinding;
import com.zenlano.wordtools.ui.adapter.NotDestroyViewPagerAdapter;
import com.zenlano.wordtools.ui.fragment.BHomeRecommtndChildFragment;
import com.noober.background.drawable.DrawableCreator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.ThreadMode;

public class BHomeRecommtndActivity extends BaseActivity<ActivityHomeRecommtndBBinding> {


    /**
     * Set only by the sticky event handler; if it is null when initView runs, no adapter or
     * indicator is created.
     */
    public List<ProduceChildrenBean> children;
    public String title = "";
    /**
     * Taken from the "position" extra, default 0. It indexes the filtered pages, not the original
     * list.
     */
    public int startPosition;
    public NotDestroyViewPagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_recommtnd_b;
    }

    @Override
    public void initPresenter() {
        StatusBarHelper.setTranslucentStatusBar(this, R.color.bg_color, true);
        StatusBarHelper.applyStatusBarStyle(this);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        title = getIntent().getStringExtra("title");
        startPosition = getIntent().getIntExtra("position", 0);
    }

    @Override
    public void initView() {
        if (children != null) {
            pagerAdapter = new NotDestroyViewPagerAdapter(getSupportFragmentManager());
            List<String> titles = new ArrayList<>();

            // Items with viewType 0 are skipped. Titles and fragments are added in step, so tab i
            // always matches page i. For viewTypes [0, 1, 1] there are two tabs, and the second
            // original item becomes page 0.
            for (ProduceChildrenBean item : children) {
                if (item.getViewType() == 0) {
                    continue;
                }
                titles.add(item.getName());

                pagerAdapter.fragments.add(new BHomeRecommtndChildFragment(item.getId()));
            }

            binding.viewPager.setAdapter(pagerAdapter);
            MagicIndicator indicator = binding.indicator;
            CommonNavigator navigator = new CommonNavigator(this);
            navigator.setAdapter(new RecommendTabAdapter(this, titles));
            indicator.setNavigator(navigator);
            // Keeps the indicator selection and the pager's current page in sync.
            CommonUtils.bindIndicatorToPager(indicator, binding.viewPager);

            binding.viewPager.setCurrentItem(startPosition);
        }
        binding.titleText.setText(title);
        binding.backImage.setOnClickListener(v -> finish());
    }

    /**
     * Being sticky, the last matching event is delivered as soon as the activity registers, even
     * if it was posted before this activity existed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Event(EventBusMessageEvent event) {
        if (event != null && !TextUtils.isEmpty(event.getmMessage())) {

            if (TextUtils.equals("EVENT_CHILD_PRODUCE_DATA", event.getmMessage())) {
                // Unchecked cast; a value that is not a list of ProduceChildrenBean fails when
                // initView iterates it.
                children = (List<ProduceChildrenBean>) event.getmValue();
            }
        }
    }

    /**
     * Selected tab background: solid #FF5700 with corner radius SizeUtils.dp2px(17).
     */
    public static Drawable createSelectedDrawable(BHomeRecommtndActivity activity) {
        return new DrawableCreator.Builder()
                .setCornersRadius(SizeUtils.dp2px(17))
                .setSolidColor(Color.parseColor("#FF5700"))
                .build();
    }

    /**
     * Unselected tab background: white fill with corner radius SizeUtils.dp2px(17) and a #ECEBE9 stroke of
     * width SizeUtils.dp2px(0.5f).
     */
    public static Drawable createUnselectedDrawable(BHomeRecommtndActivity activity) {
        return AppUtils.buildWithStrokeColor("#ECEBE9", new DrawableCreator.Builder()
                .setCornersRadius(SizeUtils.dp2px(17))
                .setSolidColor(Color.parseColor("#FFFFFF"))
                .setStrokeWidth(SizeUtils.dp2px(0.5f)));
    }

    /**
     * Exposes the binding to static callers as an Object, so callers must cast it themselves.
     */
    public static Object getBinding(BHomeRecommtndActivity activity) {
        return activity.binding;
    }

    @Override
    public void onDestroy() {
        // Removes every sticky event on the default bus, not just this screen's, so any other
        // screen waiting on one will not receive it. A screen recreated for a configuration change
        // still needs its children, so the event stays then.
        if (!isChangingConfigurations())
            EventBus.getDefault().removeAllStickyEvents();
        // Unregisters after the sticky cleanup; the subscriber was registered once, in
        // initPresenter.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
