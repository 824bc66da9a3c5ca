package app.pay;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.display.ToastUtils;
import app.net.ApiCallback;
import app.util.CommonUtils;

import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.PayStateBean;
import com.zenlano.wordtools.ui.activity.MainActivity;
import com.zenlano.wordtools.wxapi.WXPayEntryActivity;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Checks the WeChat order state on the WeChat pay-result screen: "支付成功" shows the success
 * layout and completes the purchase flow, any other state closes the screen with a failure toast.
 */
public class PayOrderCallback implements ApiCallback<BaseResponseBean<PayStateBean>> {
    private final WXPayEntryActivity activity;

    public PayOrderCallback(WXPayEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponseBean<PayStateBean>> call, Response<BaseResponseBean<PayStateBean>> response) {
        if (response.body() != null && response.body().getData() != null) {
            handleState(response.body().getData().getState());
        }
    }

    @Override
    public void onBusinessError(Call<BaseResponseBean<PayStateBean>> call, Response<BaseResponseBean<PayStateBean>> response) {
        if (response.code() == 201) {
            if (response.body() != null && response.body().getData() != null) {
                handleState(response.body().getData().getState());
            }
            return;
        }
        fail();
    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {
    }

    private void handleState(String state) {
        if (TextUtils.equals("支付成功", state)) {
            activity.resultLayout.setVisibility(View.GONE);
            activity.hiddenLayout.setVisibility(View.VISIBLE);
            WXPayEntryActivity.reportVipSuc(activity, MainActivity.price);
            WXPayEntryActivity.reportPriceEvent(activity, MainActivity.price);
            WXPayEntryActivity.startCloseCountdown(activity);
            return;
        }
        fail();
    }

    private void fail() {
        activity.finish();
        ToastUtils.showToast("支付失败", Toast.LENGTH_SHORT);
        CommonUtils.requestUserInfo(true);
    }
}
