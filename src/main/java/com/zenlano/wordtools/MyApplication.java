package com.zenlano.wordtools;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import app.display.DensityAdapter;
import app.display.FontScaleListener;
import app.net.ApiClient;
import app.util.CommonUtils;

import cn.leancloud.cache.InMemorySetting;
import cn.leancloud.core.AppConfiguration;
import cn.leancloud.core.LeanCloud;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.xutils.x;

/**
 * The application: sets up MMKV, xUtils, the blankj utilities and LeanCloud (pointed at the
 * backend), the screen metrics of CommonUtils and the density adaptation of the screens.
 */
public class MyApplication extends Application {
    /** The LeanCloud app of the backend; the backend identifies it by these values only. */
    public static final String LEANCLOUD_APP_ID = "wordtools";
    public static final String LEANCLOUD_APP_KEY = "wordtools";
    /** The width, in dp, that the screens were designed for (DensityAdapter). */
    public static final float DESIGN_WIDTH = 360f;

    public static MyApplication instance;
    public String channel;

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    public static boolean isPortrait() {
        return instance.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MMKV.initialize(this);
        x.Ext.init(this);
        Utils.init(this);
        // LeanCloud keeps its caches under the app's cache folder and answers on the main thread.
        String dir = getCacheDir().getAbsolutePath() + "/leancloud/";
        AppConfiguration.configCacheSettings(dir + "persist/", dir + "data/", dir + "file/", dir + "query/",
                dir + "command/", dir + "stats/", new InMemorySetting());
        AppConfiguration.config(true, AndroidSchedulers::mainThread);
        LeanCloud.initialize(LEANCLOUD_APP_ID, LEANCLOUD_APP_KEY, ApiClient.getBaseUrl());

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        CommonUtils.listener.screenWidth = metrics.widthPixels;
        CommonUtils.listener.screenHeight = metrics.heightPixels;
        CommonUtils.listener.density = metrics.density;
        CommonUtils.listener.scaledDensity = metrics.scaledDensity;
        registerComponentCallbacks(new FontScaleListener(this));
        registerActivityLifecycleCallbacks(new DensityAdapter(DESIGN_WIDTH, 0, 0));
    }

    /** The distribution channel, from the manifest's meta-data "CHANNEL" ("" when absent). */
    public String getChannel() {
        if (channel == null) {
            channel = "";
            try {
                ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                if (info.metaData != null && info.metaData.get("CHANNEL") != null) {
                    channel = String.valueOf(info.metaData.get("CHANNEL"));
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return channel;
    }
}
