/*
 * Full-screen screen that only sets the status bar style and shows the layout, with no view logic
 * of its own.
 */
package com.zenlano.wordtools.ui.activity;

import app.display.StatusBarHelper;

import com.zenlano.wordtools.BaseActivity;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.databinding.ActivityToPdfBinding;

public class ToPdfActivity extends BaseActivity<ActivityToPdfBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_to_pdf;
    }

    @Override
    public void initPresenter() {
        StatusBarHelper.setTranslucentStatusBar(this,R.color.font_5b71c4,true);
        StatusBarHelper.applyStatusBarStyle(this);

    }

    @Override
    public void initView() {

    }
}
