/*
 * Retrofit callback that starts payment for a VIP order. If the response body has non-empty data,
 * its string form goes to VipActivity2's static startOrderRequest. The body's trade number is then
 * saved in the static MainActivity.out_trade_no. A business error with HTTP code 201 follows the
 * same path, while any other code, and any network failure, ends without payment.
 */
package app.callback;

import android.text.TextUtils;
import android.util.Log;

import app.net.ApiCallback;

import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.ui.activity.MainActivity;
import com.zenlano.wordtools.ui.activity.VipActivity2;

import retrofit2.Call;
import retrofit2.Response;

/**
 * VIP 下单回调：服务端返回的订单串转交 {@link VipActivity2#startOrderRequest(VipActivity2, String)}
 * 发起支付，并记录订单号；失败时仅记日志。
 */
public class VipPayResultCallback implements ApiCallback<BaseResponseBean> {
    private final VipActivity2 activity;

    public VipPayResultCallback(VipActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
        // Requires a non-null data field because of the toString call; an empty string means no
        // payment is started.
        if (response.body() != null && !TextUtils.isEmpty(response.body().getData().toString())) {
            VipActivity2.startOrderRequest(activity, response.body().getData().toString());
            // Saved after the payment request is started; each order replaces the previously
            // stored trade number.
            MainActivity.out_trade_no = response.body().getOut_trade_no();
        }
    }

    @Override
    public void onBusinessError(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
        // Business errors with any code other than 201 are dropped silently.
        if (response.code() == 201) {
            if (response.body() != null && !TextUtils.isEmpty(response.body().getData().toString())) {
                VipActivity2.startOrderRequest(activity, response.body().getData().toString());
                MainActivity.out_trade_no = response.body().getOut_trade_no();
            }
        }
    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {
        // The throwable is only logged, so the VIP screen gets no signal that the order request
        // failed.
        Log.e("ali", t.toString());
    }
}
