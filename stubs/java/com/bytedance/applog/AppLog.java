// Stand-in for com.bytedance.applog.AppLog (ByteDance/Volcengine RangersAppLog, a vendor AAR):
// events are not reported and no A/B configuration is fetched; an experiment's value is the JVM
// system property applog.ab.<key>, if set.
package com.bytedance.applog;

import org.json.JSONObject;

public class AppLog {
    /** Would report an event with its parameters; does nothing. */
    public static void onEventV3(String event, JSONObject params) {
    }

    /** The A/B experiment value of key: the integer system property applog.ab.<key>, else defaultValue. */
    @SuppressWarnings("unchecked")
    public static <T> T getAbConfig(String key, T defaultValue) {
        String value = System.getProperty("applog.ab." + key);
        return value == null ? defaultValue : (T) Integer.valueOf(value.trim());
    }
}
