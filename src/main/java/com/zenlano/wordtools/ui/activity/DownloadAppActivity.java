/*
 * Shows a guide for one of two companion apps and downloads that app's APK with the system
 * DownloadManager. initPresenter reads appType from the intent. initView uses it to pick the guide
 * images, and the download button uses it to pick the URL and name. A storage-permission request
 * through PermissionX runs first. After that, startDownload registers a completion receiver and
 * enqueues the request, keeping its id in downloadId. The receiver is unregistered before each new
 * download and again in onDestroy.
 */
package com.zenlano.wordtools.ui.activity;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;

import androidx.annotation.NonNull;

import app.callback.DownloadCompleteReceiver;
import app.display.StatusBarHelper;
import app.display.ToastUtils;
import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.callback.RequestCallback;

import com.zenlano.wordtools.BaseActivity;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.databinding.ActivityDownloadAppBinding;

import java.util.List;

public class DownloadAppActivity extends BaseActivity<ActivityDownloadAppBinding> {
    public BroadcastReceiver downloadReceiver;
    public int appType;
    public DownloadManager downloadManager;
    /**
     * The id returned by enqueue, kept on the activity that the completion receiver is given.
     */
    public long downloadId;
    public static final String TYPE_APP = "app_type";

    public static final int TYPE_PPT = 1001;
    public static final int TYPE_EXCEL = 1002;

    @Override
    public int getLayoutId() {
        return R.layout.activity_download_app;
    }

    @Override
    public void initPresenter() {
        StatusBarHelper.setTranslucentStatusBar(this, R.color.white, true);
        StatusBarHelper.applyStatusBarStyle(this);

        Intent intent = getIntent();
        // A missing extra falls back to TYPE_PPT.
        appType = intent.getIntExtra(TYPE_APP, TYPE_PPT);
    }

    @Override
    public void initView() {
        // Only TYPE_EXCEL swaps images two to five; any other value keeps the layout's own images.
        if (appType == TYPE_EXCEL) {
            binding.secondImage.setBackgroundResource(R.drawable.guide2_from_word);
            binding.thirdImage.setBackgroundResource(R.drawable.excl_using_guide1);
            binding.fourthImage.setBackgroundResource(R.drawable.excl_using_guide2);
            binding.fifthImage.setBackgroundResource(R.drawable.excl_xlucunjiantuijian);
        }

        binding.firstImage.setOnClickListener(v -> finish());
        binding.downloadButton.setOnClickListener(v -> {
            String downloadUrl;
            String appName;

            // Only TYPE_PPT picks the PPT package; every other appType, an unknown one included,
            // downloads the Excel package.
            if (appType == TYPE_PPT) {
                downloadUrl = "https://files.example/excelapk/pptools_from_word.apk";
                appName = "非凡PPT";
            } else {
                downloadUrl = "https://files.example/excelapk/excel_from_word.apk";
                appName = "非凡表格";
            }
            downloadWithPermission(downloadUrl, appName);
        });
    }

    public final void downloadWithPermission(String downloadUrl, String appName) {
        new PermissionMediator(this)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedPermissions, @NonNull List<String> deniedPermissions) {
                        // The download starts only when every requested permission is granted.
                        if (allGranted) {
                            startDownload(DownloadAppActivity.this, downloadUrl, appName);
                        } else {
                            ToastUtils.showToast("权限被拒绝", 1);
                        }
                    }
                });
    }

    public static void startDownload(DownloadAppActivity activity, String downloadUrl, String appName) {
        ToastUtils.showToast("开始下载", 1);
        activity.downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // Unregistering the previous receiver means repeated taps leave at most one registered.
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, and that is swallowed here.
        if (activity.downloadReceiver != null) {
            try {
                activity.unregisterReceiver(activity.downloadReceiver);
            } catch (IllegalArgumentException e) {
                // Ignore if receiver not registered
            }
        }
        activity.downloadReceiver = new DownloadCompleteReceiver(activity);
        activity.registerReceiver(activity.downloadReceiver, 
                new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
        // The notification shows during the download and stays after it completes. The file lands
        // in the public Downloads folder under <package name>/<appName>.apk.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setTitle(appName);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, 
                activity.getPackageName() + "/" + appName + ".apk");
        
        activity.downloadId = activity.downloadManager.enqueue(request);
    }

    @Override
    public void onDestroy() {
        // The receiver must be unregistered before the activity goes away; the catch covers a
        // receiver that was already removed.
        try {
            if (downloadReceiver != null) {
                unregisterReceiver(downloadReceiver);
            }
        } catch (IllegalArgumentException e) {
            // Ignore if receiver not registered
        }
        super.onDestroy();
    }
}
