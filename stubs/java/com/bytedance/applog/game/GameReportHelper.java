// Stand-in for com.bytedance.applog.game.GameReportHelper (ByteDance/Volcengine RangersAppLog,
// a vendor AAR): conversion events are not reported anywhere.
package com.bytedance.applog.game;

public class GameReportHelper {
    /** Would report a sign-up by method (e.g. "wechat"); does nothing. */
    public static void onEventRegister(String method, boolean isSuccess) {
    }

    /** Would report a purchase; does nothing. */
    public static void onEventPurchase(String type, String name, String id, int num,
            String channel, String currency, boolean isSuccess, int amount) {
    }
}
