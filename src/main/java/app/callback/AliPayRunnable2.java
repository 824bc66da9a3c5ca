/*
 * Runs an Alipay payment for an order string and posts the resulting map to the activity's handler
 * as a message with what set to 1. payV2 is a blocking call, so that message is how the result
 * reaches the activity.
 */
package app.callback;

import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.zenlano.wordtools.ui.activity.VipTestActivity;

import java.util.Map;

public class AliPayRunnable2 implements Runnable {
    public final VipTestActivity activity;
    public final String payOrderInfo;

    public AliPayRunnable2(VipTestActivity activity, String payOrderInfo) {
        this.activity = activity;
        this.payOrderInfo = payOrderInfo;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(activity);
        Map<String, String> result = alipay.payV2(payOrderInfo, true);
        Log.i("msp", result.toString());

        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        activity.handler.sendMessage(msg);
    }
}
