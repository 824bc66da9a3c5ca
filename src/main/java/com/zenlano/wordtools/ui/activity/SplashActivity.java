package com.zenlano.wordtools.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.callback.SplashHotSearchCallback;
import app.callback.SplashDelayRunnable;
import app.common.config.ConfigStore;
import app.display.StatusBarHelper;
import app.display.VersionCheckCallback;
import app.net.ApiClient;
import app.net.ApiClient2;
import app.ui.widget.dialog.PrivacyDialog;
import app.util.CommonUtils;

import com.tencent.mmkv.MMKV;
import com.zenlano.wordtools.R;

/**
 * The launcher. On the first run it asks for the privacy agreement (PrivacyDialog stores it under
 * CACHE_USER_HINT_TAG); once agreed it fetches the server's version control (review mode) and the
 * hot word, refreshes a logged-in user, and after a short delay opens GuideActivity on the first
 * run, MainActivity otherwise.
 */
public class SplashActivity extends AppCompatActivity implements SplashPrivacyCallback {
    /** How long the splash stays, so that the version check can answer before MainActivity reads it. */
    public static final long SPLASH_DELAY = 1500;

    public MMKV mmkv;
    /** True when the privacy dialog was shown on this start: the guide follows. */
    public boolean firstRun;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        StatusBarHelper.setTranslucentStatusBar(this, R.color.white, true);
        mmkv = MMKV.defaultMMKV();
        if (mmkv.decodeBool("CACHE_USER_HINT_TAG", false)) {
            initSdk();
        } else {
            firstRun = true;
            PrivacyDialog dialog = new PrivacyDialog(this);
            dialog.listener = this;
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    @Override
    public void initSdk() {
        // AppLog's A/B group of the new creation pages, read from MMKV by the screens that show them.
        mmkv.encode("ab_new_creation", ConfigStore.getInt("ab_new_creation", 0));
        ApiClient.getInstance().enqueue(new VersionCheckCallback(null), ApiClient.getInstance().getApiService().checkVip(), false);
        ApiClient2.getInstance().getHotFilesAndWords(new SplashHotSearchCallback(this));
        CommonUtils.requestUserInfo(false);
        new Handler(Looper.getMainLooper()).postDelayed(new SplashDelayRunnable(this), SPLASH_DELAY);
    }

    @Override
    public void exit() {
        finish();
    }

    public static void launchNextScreenFrom(SplashActivity activity) {
        if (activity.isFinishing()) {
            return;
        }
        activity.startActivity(new Intent(activity, activity.firstRun ? GuideActivity.class : MainActivity.class));
        activity.finish();
    }
}
