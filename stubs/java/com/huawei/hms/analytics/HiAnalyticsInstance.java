// Stand-in for com.huawei.hms.analytics.HiAnalyticsInstance (HMS Analytics,
// com.huawei.hms:hianalytics): events are not reported anywhere.
package com.huawei.hms.analytics;

import android.os.Bundle;

public class HiAnalyticsInstance {
    HiAnalyticsInstance() {
    }

    /** Would report an event with its parameters; does nothing. */
    public void onEvent(String eventId, Bundle params) {
    }
}
