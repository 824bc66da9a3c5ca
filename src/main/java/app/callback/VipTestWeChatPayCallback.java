/*
 * Passes the WeChat pay parameters from the server reply to VipTestActivity.weChatPay. Both a
 * success with data and a business error with status 201 and data launch payment. All other errors
 * and failures do nothing.
 */
package app.callback;

import app.net.ApiCallback;

import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.WeChatPayBean;
import com.zenlano.wordtools.ui.activity.VipTestActivity;

import retrofit2.Call;
import retrofit2.Response;

public class VipTestWeChatPayCallback implements ApiCallback<BaseResponseBean<WeChatPayBean>> {
    public final VipTestActivity activity;

    public VipTestWeChatPayCallback(VipTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponseBean<WeChatPayBean>> call, Response<BaseResponseBean<WeChatPayBean>> response) {
        if (response.body() != null && response.body().getData() != null) {
            VipTestActivity.weChatPay(activity, response.body().getData());
        }
    }

    @Override
    public void onBusinessError(Call<BaseResponseBean<WeChatPayBean>> call, Response<BaseResponseBean<WeChatPayBean>> response) {
        // A 201 reply that carries data is treated as a usable order even though it arrived as a
        // business error.
        if (response.code() == 201 && response.body() != null && response.body().getData() != null) {
            VipTestActivity.weChatPay(activity, response.body().getData());
        }
    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {

    }
}
