package app.callback;

import android.text.TextUtils;
import android.util.Log;

import app.net.ApiCallback;

import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.ui.activity.MainActivity;
import com.zenlano.wordtools.ui.activity.VipActivity;

import retrofit2.Call;
import retrofit2.Response;

/**
 * VIP 下单回调：把服务端返回的订单串交给支付流程，并记录订单号。
 */
public class VipPayCallback implements ApiCallback<BaseResponseBean> {
    private final VipActivity activity;

    public VipPayCallback(VipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
        // The order string is data's text form; a blank string starts no payment and leaves
        // out_trade_no unchanged.
        if (response.body() != null && !TextUtils.isEmpty(response.body().getData().toString())) {
            VipActivity.startAliPay(activity, response.body().getData().toString());
            // Static field, so it outlives this screen and each new order overwrites it.
            MainActivity.out_trade_no = response.body().getOut_trade_no();
        }
    }

    @Override
    public void onBusinessError(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
        // A 201 reply arriving here is handled exactly like success; other codes are ignored.
        if (response.code() == 201) {
            if (response.body() != null && !TextUtils.isEmpty(response.body().getData().toString())) {
                VipActivity.startAliPay(activity, response.body().getData().toString());
                MainActivity.out_trade_no = response.body().getOut_trade_no();
            }
        }
    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {
        // Failures are only logged; the user sees nothing.
        Log.e("ali", t.toString());
    }
}
