/*
 * Completes a login request from LoginActivity. With user data in the body, it saves the user and
 * reports a registration event on the toutiaox channel and a sign-in event on Huawei devices. It
 * then sets RESULT_OK and closes the screen. An HTTP 201 that reaches onBusinessError goes through
 * the same steps, so it also counts as a login. Missing data on success, any other business error
 * and failures show toasts and keep the screen open.
 */
package app.callback;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import app.display.ToastUtils;
import app.net.ApiCallback;
import app.util.CommonUtils;

import com.bytedance.applog.game.GameReportHelper;
import app.common.AppUtils;

import com.zenlano.wordtools.MyApplication;
import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.UserBean;
import com.zenlano.wordtools.ui.activity.LoginActivity;
import com.huawei.hms.analytics.HiAnalytics;

import retrofit2.Call;
import retrofit2.Response;

public class LoginResponseCallback implements ApiCallback<BaseResponseBean<UserBean>> {

    public final LoginActivity activity;
    public LoginResponseCallback(LoginActivity activity) { this.activity = activity; }

    @Override
    public void onSuccess(Call<BaseResponseBean<UserBean>> call, Response<BaseResponseBean<UserBean>> response) {
        if (response.body() != null && response.body().getData() != null) {
            UserBean userBean = response.body().getData();
            // The user is saved before any analytics call or the result, so it is stored even if
            // reporting fails later.
            CommonUtils.saveUser(userBean,true);
            // The channel comparison is exact, and only toutiaox reports a wechat registration
            // through the applog helper.
            if(TextUtils.equals("toutiaox",MyApplication.getInstance().getChannel())){
                GameReportHelper.onEventRegister("wechat",true);
            }
            if (AppUtils.isBrand("huawei")) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("$EvtResult", true);
                HiAnalytics.getInstance(activity).onEvent("$SignIn", bundle);
            }
            // RESULT_OK tells the activity that started this screen for a result that login
            // succeeded.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            ToastUtils.showToast("数据异常，请稍后重试", 1);
        }
    }

    @Override
    public void onBusinessError(Call<BaseResponseBean<UserBean>> call, Response<BaseResponseBean<UserBean>> response) {
        // A 201 here is treated like a successful login. If its body has no data, nothing is shown
        // and the screen stays open.
        if (response.code() == 201) {
            if (response.body() != null && response.body().getData() != null) {
                CommonUtils.saveUser(response.body().getData(),true);
                if(TextUtils.equals("toutiaox",MyApplication.getInstance().getChannel())){
                    GameReportHelper.onEventRegister("wechat",true);
                }
                if (AppUtils.isBrand("huawei")) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("$EvtResult", true);
                    HiAnalytics.getInstance(activity).onEvent("$SignIn", bundle);
                }
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        } else {
            ToastUtils.showToast("服务器异常，请稍后重试", 1);
        }
    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {
        ToastUtils.showToast("登录失败，请稍后重试", 1);
    }

}
