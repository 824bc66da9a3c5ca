/*
 * Shows the VIP privileges screen with a back button and, when a user is logged in, that user's
 * avatar and nickname.
 */
package com.zenlano.wordtools.ui.activity;

import app.util.CommonUtils;
import app.display.StatusBarHelper;

import com.zenlano.wordtools.BaseActivity;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.databinding.ActivityPrivilegeBinding;

/**
 * VIP特权界面
 */
public class PrivilegeActivity extends BaseActivity<ActivityPrivilegeBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_privilege;
    }

    @Override
    public void initPresenter () {
        StatusBarHelper.setTranslucentStatusBar(PrivilegeActivity.this,R.color.main_background,true);
    }

    @Override
    public void initView () {
        binding.backImage.setOnClickListener(v -> finish());

        // Without a current user the avatar and nickname stay as laid out; the back button is
        // wired before this check, so it works either way.
        if(CommonUtils.currentUser == null){
            return;
        }
        String userAvatar = CommonUtils.currentUser.getWechat_avatar_url();
        CommonUtils.loadImage(this, userAvatar,binding.closeImage);
        binding.titleText.setText(CommonUtils.currentUser.getWechat_nickname());
    }
}
