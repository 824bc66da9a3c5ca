/*
 * Starts an Alipay payment from the order string in the server reply and stores the order number
 * in MainActivity.out_trade_no. A business error with HTTP status 201 is handled the same way as
 * success. Other business errors are ignored, and failures are only logged.
 */
package app.callback;

import android.text.TextUtils;
import android.util.Log;

import app.net.ApiCallback;

import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.ui.activity.MainActivity;
import com.zenlano.wordtools.ui.activity.VipTestActivity;

import retrofit2.Call;
import retrofit2.Response;

public class VipTestPayCallback implements ApiCallback<BaseResponseBean> {
    public final VipTestActivity activity;

    public VipTestPayCallback(VipTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
        if (response.body() != null && !TextUtils.isEmpty(response.body().getData().toString())) {
            // Payment is launched first, then the order number from the same body is stored.
            VipTestActivity.aliPay(activity, response.body().getData().toString());
            MainActivity.out_trade_no = response.body().getOut_trade_no();
        }
    }

    @Override
    public void onBusinessError(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
        // Only status 201 qualifies, and it needs a body and a non-empty order string just as
        // success does.
        if (response.code() == 201 && response.body() != null && !TextUtils.isEmpty(response.body().getData().toString())) {
            VipTestActivity.aliPay(activity, response.body().getData().toString());
            MainActivity.out_trade_no = response.body().getOut_trade_no();
        }
    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {
        Log.e("ali", t.toString());
    }
}
