/*
 * Counts down on the pay-result screen, writing the remaining whole seconds into blTextView on
 * each tick and finishing the activity when time runs out.
 */
package app.callback;

import android.os.CountDownTimer;

import app.common.AppUtils;

import com.zenlano.wordtools.databinding.PayResultBinding;
import com.zenlano.wordtools.ui.activity.PayResultActivity;

public class PayResultCountdownTimer extends CountDownTimer {

    public final PayResultActivity activity;

    public PayResultCountdownTimer(PayResultActivity payResultActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = payResultActivity;
    }

    @Override
    public void onFinish() {
        this.activity.finish();
    }

    /**
     * Integer division floors the seconds, so 4999 ms left shows 返回4S.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        ((PayResultBinding) this.activity.binding).blTextView.setText(AppUtils.newBuilder("返回").append(millisUntilFinished / 1000).append("S").toString());
    }
}
