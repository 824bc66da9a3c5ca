/*
 * Receives API results for calls whose outcome is ignored. The success, business-error and failure
 * handlers all do nothing, and the HomeFragment passed to the constructor is not stored, so the
 * object holds no state.
 */
package app.home.callbacks;

import app.net.ApiCallback;

import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.ui.fragment.HomeFragment;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 空的响应回调
 */
public class EmptyResponseCallback implements ApiCallback<BaseResponseBean> {

    public EmptyResponseCallback(HomeFragment fragment) {
    }

    @Override
    public void onSuccess(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
    }

    @Override
    public void onBusinessError(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {
    }
}
