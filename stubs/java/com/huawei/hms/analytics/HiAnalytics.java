// Stand-in for com.huawei.hms.analytics.HiAnalytics (HMS Analytics, com.huawei.hms:hianalytics).
package com.huawei.hms.analytics;

import android.content.Context;

public class HiAnalytics {
    private static final HiAnalyticsInstance INSTANCE = new HiAnalyticsInstance();

    public static HiAnalyticsInstance getInstance(Context context) {
        return INSTANCE;
    }
}
