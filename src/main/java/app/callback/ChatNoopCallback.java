/*
 * Receives the result of a chat API call and ignores it. Success, business error and network
 * failure all do nothing, and the constructor keeps no reference to the activity it is given.
 */
package app.callback;

import app.net.ApiCallback;

import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.ui.activity.ChatActivity;

import retrofit2.Call;
import retrofit2.Response;

public class ChatNoopCallback implements ApiCallback<BaseResponseBean> {
    public ChatNoopCallback(ChatActivity chatActivity) {
    }

    @Override // app.net.ApiCallback
    public void onSuccess(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
    }

    @Override // app.net.ApiCallback
    public void onBusinessError(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
    }

    @Override // app.net.ApiCallback
    public void onFailure(Call<?> call, Throwable th) {
    }
}
