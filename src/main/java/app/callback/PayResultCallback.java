/*
 * Acts on a payment-state response for the pay-result screen. If the state equals the success
 * text, it swaps the two layouts, reports the purchase with MainActivity.price, logs a GDTAction
 * purchase event on the gdt channel and closes through finishAfterPurchase. Any other state
 * finishes the screen, shows a failure toast and requests the user info again. onBusinessError
 * applies the same split to HTTP 201 responses and treats every other code as a failure. Both
 * handlers return silently when the body or data is missing, and network failures are ignored.
 */
package app.callback;

import android.text.TextUtils;

import app.display.ToastUtils;
import app.net.ApiCallback;
import app.util.CommonUtils;

import com.zenlano.wordtools.MyApplication;
import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.PayStateBean;
import com.zenlano.wordtools.databinding.PayResultBinding;
import com.zenlano.wordtools.ui.activity.MainActivity;
import com.zenlano.wordtools.ui.activity.PayResultActivity;
import com.qq.gdt.action.GDTAction;

import retrofit2.Call;
import retrofit2.Response;

public class PayResultCallback implements ApiCallback<BaseResponseBean<PayStateBean>> {
    private final PayResultActivity activity;

    public PayResultCallback(PayResultActivity payResultActivity) {
        this.activity = payResultActivity;
    }

    @Override // app.net.ApiCallback
    public void onSuccess(Call<BaseResponseBean<PayStateBean>> call, Response<BaseResponseBean<PayStateBean>> response) {
        if (response.body() != null && response.body().getData() != null) {
            // TextUtils.equals accepts a null state, which then takes the failure branch.
            if (TextUtils.equals("支付成功", response.body().getData().getState())) {
                ((PayResultBinding) this.activity.binding).linearLayout.setVisibility(8);
                ((PayResultBinding) this.activity.binding).secondLinearLayout.setVisibility(0);
                // Both reports read the static MainActivity.price, so it must already hold the
                // amount that was paid.
                PayResultActivity.reportVipSuccess(this.activity, MainActivity.price);
                PayResultActivity.reportPrice(this.activity, MainActivity.price);
                this.activity.doNothing();
                // The channel check limits the GDTAction event to installs from the gdt channel.
                if (TextUtils.equals("gdt", MyApplication.getInstance().getChannel())) {
                    GDTAction.logAction("PURCHASE");
                }
                PayResultActivity.finishAfterPurchase(this.activity);
                return;
            }
            this.activity.finish();
            ToastUtils.showToast("支付失败", 0);
            CommonUtils.requestUserInfo(true);
        }
    }

    @Override // app.net.ApiCallback
    public void onBusinessError(Call<BaseResponseBean<PayStateBean>> call, Response<BaseResponseBean<PayStateBean>> response) {
        // A 201 that reaches the error path is checked like a success, so a 201 with the success
        // state still counts as paid, while a 400, for example, goes straight to the failure steps
        // at the end.
        if (response.code() == 201) {
            if (response.body() == null || response.body().getData() == null) {
                return;
            }
            if (TextUtils.equals("支付成功", response.body().getData().getState())) {
                ((PayResultBinding) this.activity.binding).linearLayout.setVisibility(8);
                ((PayResultBinding) this.activity.binding).secondLinearLayout.setVisibility(0);
                PayResultActivity.reportVipSuccess(this.activity, MainActivity.price);
                PayResultActivity.reportPrice(this.activity, MainActivity.price);
                this.activity.doNothing();
                if (TextUtils.equals("gdt", MyApplication.getInstance().getChannel())) {
                    GDTAction.logAction("PURCHASE");
                }
                PayResultActivity.finishAfterPurchase(this.activity);
                return;
            }
            this.activity.finish();
            ToastUtils.showToast("支付失败", 0);
            CommonUtils.requestUserInfo(true);
            return;
        }
        this.activity.finish();
        ToastUtils.showToast("支付失败", 0);
        CommonUtils.requestUserInfo(true);
    }

    @Override // app.net.ApiCallback
    public void onFailure(Call<?> call, Throwable th) {
    }
}
