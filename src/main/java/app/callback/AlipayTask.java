package app.callback;

import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.zenlano.wordtools.ui.activity.VipActivity;

import java.util.Map;

/**
 * 支付宝支付任务：在后台调用 {@link PayTask} 发起支付，结果通过 Handler 回传。
 */
public class AlipayTask implements Runnable {
    private final VipActivity activity;
    private final String orderInfo;

    public AlipayTask(VipActivity activity, String orderInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(activity);
        // payV2 blocks until payment ends, so this must run off the main thread; the result map
        // reaches the handler with what = 1.
        Map<String, String> result = alipay.payV2(orderInfo, true);
        Log.i("msp", result.toString());

        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        activity.payHandler.sendMessage(msg);
    }
}
