// Stand-in for com.alipay.sdk.app.PayTask (Alipay SDK, com.alipay.sdk:alipaysdk-android): no
// payment service is reachable, so every payment ends unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /**
     * Pays an order; call it off the main thread. The answer is never "9000" (paid): "4000"
     * (payment failed) for an empty order, otherwise "6001" (cancelled), as when the user leaves
     * the cashier without paying.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        boolean empty = orderInfo == null || orderInfo.isEmpty();
        result.put("resultStatus", empty ? "4000" : "6001");
        result.put("result", "");
        result.put("memo", empty ? "订单支付失败" : "用户中途取消");
        return result;
    }
}
