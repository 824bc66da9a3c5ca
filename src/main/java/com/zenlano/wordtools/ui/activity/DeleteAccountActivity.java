/*
 * Shows the account deletion page. The selectable blImage acts as a consent check that must be on
 * before the action text opens DeleteAccountDialog. Confirming the dialog dismisses it and
 * finishes the activities listed ahead of MainActivity.
 */
package com.zenlano.wordtools.ui.activity;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import app.display.StatusBarHelper;
import app.display.ToastUtils;
import app.common.lib.widget.dialog.DeleteAccountDialog;

import com.zenlano.wordtools.BaseActivity;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.databinding.ActivityDeleteAccountBinding;

import java.util.AbstractSequentialList;

/**
 * Describe:注销账户
 */

public class DeleteAccountActivity extends BaseActivity<ActivityDeleteAccountBinding> {
    @Override
    public void initPresenter() {
        StatusBarHelper.setTranslucentStatusBar(this, R.color.color_bg, true);
        StatusBarHelper.applyStatusBarStyle(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_delete_account;
    }

    @Override
    public void initView() {
        binding.closeImage.setOnClickListener(v -> {
            finish();
        });
        binding.blImage.setOnClickListener(v -> {
            // Each tap flips the selected state, and the action button reads that state as
            // consent.
            if (binding.blImage.isSelected()) {
                binding.blImage.setSelected(false);
            } else {
                binding.blImage.setSelected(true);
            }
        });
        binding.blActionText.setOnClickListener(v -> {
            if (!binding.blImage.isSelected()) {
                ToastUtils.showLong("请先确认注销内容");
                return;
            }
            //执行注销流程
            DeleteAccountDialog deleteAccountDialog = new DeleteAccountDialog(this);
            deleteAccountDialog.show();
            deleteAccountDialog.setOnConfirmListener(() -> {
                //关闭弹窗并返回主页
                finishActivitiesToMain(deleteAccountDialog);
            });
        });
    }


    /**
     * 注销账号点击确定按钮时关闭所有的页面回到首页
     */
    public static void finishActivitiesToMain(DeleteAccountDialog deleteAccountDialog) {
        deleteAccountDialog.dismiss();
        AbstractSequentialList<Activity> activityList = (AbstractSequentialList<Activity>) ActivityUtils.getActivityList();
        // The loop walks ActivityUtils' list from its start and stops at the first MainActivity,
        // so only the activities before it are finished.
        for (Activity activity : activityList) {
            if (activity.getClass().equals(MainActivity.class)) {
                break;
            }
            activity.finish();
            // Zero animations make the pages close without a visible transition.
            activity.overridePendingTransition(0, 0);
        }
    }

}
