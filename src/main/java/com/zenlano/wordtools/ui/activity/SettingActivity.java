package com.zenlano.wordtools.ui.activity;

import android.content.Intent;
import android.view.View;

import app.callback.SettingDialogListener;
import app.display.StatusBarHelper;
import app.net.ApiClient;
import app.ui.widget.dialog.LogoutDialog;
import app.util.CommonUtils;

import com.zenlano.wordtools.BaseActivity;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.databinding.ActivitySettingBinding;

/**
 * 设置: about us, feedback, user agreement, privacy policy, account deletion and logout.
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initPresenter() {
        StatusBarHelper.setTranslucentStatusBar(this, R.color.white, true);
        StatusBarHelper.applyStatusBarStyle(this);
    }

    @Override
    public void initView() {
        // Account rows only make sense with a logged-in user.
        if (!CommonUtils.isWechatLoggedIn()) {
            binding.deleteAccountText.setVisibility(View.GONE);
            binding.logoutButton.setVisibility(View.GONE);
        }
        binding.backImage.setOnClickListener(v -> finish());
        binding.aboutUsText.setOnClickListener(v -> startActivity(AboutUsActivity.class));
        binding.feedbackText.setOnClickListener(v -> startActivity(FeedBackActivity.class));
        binding.agreementText.setOnClickListener(v -> openWebPage(getString(R.string.user_privacy_agreement),
                String.format(ApiClient.getBaseUrl() + "%s.html", "3dGmUspuFIbyIxU9ckVzggxYQBEABpHr/UserAg")));
        binding.privacyText.setOnClickListener(v -> openWebPage(getString(R.string.user_privacy_policy),
                ApiClient.getBaseUrl() + "privacyPolicy/word_privacyF.html"));
        binding.deleteAccountText.setOnClickListener(v -> startActivity(DeleteAccountActivity.class));
        binding.logoutButton.setOnClickListener(v -> {
            LogoutDialog logoutDialog = new LogoutDialog(this);
            logoutDialog.listener = new SettingDialogListener(this, logoutDialog);
            logoutDialog.show();
        });
    }

    public final void openWebPage(String title, String url) {
        Intent intent = new Intent(this, PrivacyActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }
}
