package app.callback;

import app.net.ApiCallback;

import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.ui.activity.WebActivity;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Only a successful reply restarts the timer. Business errors and failures leave the timer as it
 * is; a failure also drops the queued actions and closes the loading dialog.
 */
public class WebResponseCallback implements ApiCallback<BaseResponseBean> {

    public final WebActivity activity;
    public WebResponseCallback(WebActivity activity) { this.activity = activity; }

    @Override
    public void onSuccess(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
        activity.restartTimer();
    }

    @Override
    public void onBusinessError(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {

    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {
        activity.dropPendingActions();
    }
}
