package app.pay;

import android.os.CountDownTimer;

import app.common.AppUtils;

import com.zenlano.wordtools.wxapi.WXPayEntryActivity;

/**
 * Counts down on the WeChat pay-result screen ("返回3S" ...) and closes it when done.
 */
public class CloseCountDownTimer extends CountDownTimer {
    public final WXPayEntryActivity activity;

    public CloseCountDownTimer(WXPayEntryActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.finish();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.closeText.setText(AppUtils.newBuilder("返回").append(millisUntilFinished / 1000).append("S").toString());
    }
}
