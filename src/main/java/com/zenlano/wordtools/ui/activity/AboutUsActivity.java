/*
 * Shows the about screen: the title holds the app version name prefixed with "v", and the back
 * image closes the screen.
 */
package com.zenlano.wordtools.ui.activity;

import app.display.StatusBarHelper;
import app.common.AppUtils;

import com.zenlano.wordtools.BaseActivity;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.databinding.ActivityAboutUsBinding;

public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initPresenter() {
        StatusBarHelper.setTranslucentStatusBar(this, 2131099974, true);
        StatusBarHelper.applyStatusBarStyle(this);
    }

    @Override
    public void initView() {
        // Builds the text as "v" followed by the version name, so a version name of 2.0 displays
        // as "v2.0".
        binding.titleText.setText(AppUtils.newBuilder("v").append(AppUtils.getVersionName()).toString());
        binding.backImage.setOnClickListener(v -> finish());
    }
}
