package app.common.config;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.game.GameReportHelper;

import org.json.JSONObject;

/**
 * The app's analytics reports and A/B settings, all through the ByteDance AppLog SDK.
 */
public class ConfigStore {
    public static final ConfigStore analytics = new ConfigStore();
    public static final ConfigStore eventReporter = analytics;

    public void onEventV3(String event, JSONObject params) {
        AppLog.onEventV3(event, params);
    }

    /** An A/B setting of AppLog, or the default. */
    public static Integer getInt(String key, int defaultValue) {
        return AppLog.getAbConfig(key, defaultValue);
    }

    public static void reportPurchase(String type, String name, String id, int num, String channel,
                                      String currency, boolean success, int amount) {
        GameReportHelper.onEventPurchase(type, name, id, num, channel, currency, success, amount);
    }

    public static void reportPayment(String type, String name, String id, int num, String channel,
                                     String currency, boolean success, int amount) {
        reportPurchase(type, name, id, num, channel, currency, success, amount);
    }
}
