// Stand-in for com.bytedance.applog.AppLog (ByteDance/Volcengine RangersAppLog, a vendor AAR):
// events are not reported and no A/B configuration is fetched.
package com.bytedance.applog;

import org.json.JSONObject;

public class AppLog {
    /** Would report an event with its parameters; does nothing. */
    public static void onEventV3(String event, JSONObject params) {
    }

    /** The A/B experiment value of key; with no experiments fetched, always defaultValue. */
    public static <T> T getAbConfig(String key, T defaultValue) {
        return defaultValue;
    }
}
