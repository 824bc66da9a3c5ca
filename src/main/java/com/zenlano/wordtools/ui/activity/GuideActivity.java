/*
 * Runs a three-page onboarding banner that leads to MainActivity. The next button moves one page
 * forward, and on the last page it opens MainActivity. Skip opens MainActivity at once. Both exits
 * finish this activity and fade between the screens.
 */
package com.zenlano.wordtools.ui.activity;

import android.view.View;

import app.callback.GuideBannerAdapter;
import app.callback.GuidePageChangeListener;
import app.display.StatusBarHelper;

import com.zenlano.wordtools.BaseActivity;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.databinding.ActivityGuideBinding;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity<ActivityGuideBinding> {
    public List<Integer> guideImages;

    @Override
    public void initPresenter() {
        StatusBarHelper.setTranslucentStatusBar(this, R.color.white, true);
        StatusBarHelper.applyStatusBarStyle(this);
    }

    @Override
    public void initView() {
        // The order added is the page order, and the list size fixes which page counts as last.
        guideImages = new ArrayList<>();
        guideImages.add(R.drawable.yindao1);
        guideImages.add(R.drawable.yindao2);
        guideImages.add(R.drawable.yindao3);

        // Auto-loop is off so the pages advance only by swipe or button, corners are square, and
        // the banner follows this activity's lifecycle.
        binding.bannerView.setAdapter(new GuideBannerAdapter(this, guideImages))
                .isAutoLoop(false)
                .setBannerRound2(0)
                .addBannerLifecycleObserver(this)
                .addOnPageChangeListener(new GuidePageChangeListener(this));

        binding.secondButton.setOnClickListener(this::onSkipClick);
        binding.firstButton.setOnClickListener(this::onNextClick);
    }

    public void onSkipClick(View view) {
        startActivity(MainActivity.class);
        finish();
        // Called after finish, so the fade replaces the default transition for this switch.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public void onNextClick(View view) {
        int currentPosition = binding.bannerView.getCurrentItem();
        // With three images the last index is 2.
        if (currentPosition == guideImages.size() - 1) {
            // 已经是最后一页，跳转主界面
            startActivity(MainActivity.class);
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else {
            // For example, position 0 goes to 1 and 1 goes to 2; position 2 has already taken the
            // branch above.
            int nextPosition = (currentPosition + 1) % guideImages.size();
            binding.bannerView.setCurrentItem(nextPosition, true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }
}
