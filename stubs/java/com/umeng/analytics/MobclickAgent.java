// Stand-in for com.umeng.analytics.MobclickAgent (Umeng analytics, com.umeng.umsdk:common): the
// app's events are not reported anywhere.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {
    /** Would report a custom event with its attributes; does nothing. */
    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
    }

    /** Would save the session before the app kills its own process; does nothing. */
    public static void onKillProcess(Context context) {
    }
}
