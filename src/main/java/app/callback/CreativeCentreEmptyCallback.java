/*
 * Retrofit callback for the creative centre screen whose three handlers are all empty; the
 * activity given to the constructor is not stored, so the request's outcome is discarded.
 */
package app.callback;

import app.net.ApiCallback;

import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.ui.activity.CreativeCentreActivity;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 空回调：忽略请求结果。
 */
public class CreativeCentreEmptyCallback implements ApiCallback<BaseResponseBean> {
    public CreativeCentreEmptyCallback(CreativeCentreActivity activity) {
    }

    @Override public void onSuccess(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {}
    @Override public void onBusinessError(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {}
    @Override public void onFailure(Call<?> call, Throwable t) {}
}
