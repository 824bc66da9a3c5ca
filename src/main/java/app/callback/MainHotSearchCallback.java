/*
 * Keeps the first hot search word from the reply in the static MainActivity.hotSearch field. The
 * reply is checked in order for body, data, a non-null list and a non-empty list, so no call
 * reaches a null. Errors, failures and empty lists leave the previous value in place.
 */
package app.callback;

import app.net.ApiCallback;

import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.HotSearchBean;
import com.zenlano.wordtools.ui.activity.MainActivity;

import retrofit2.Call;
import retrofit2.Response;

public class MainHotSearchCallback implements ApiCallback<BaseResponseBean<HotSearchBean>> {

    public MainHotSearchCallback(MainActivity activity){

    }

    @Override
    public void onSuccess(Call<BaseResponseBean<HotSearchBean>> call, Response<BaseResponseBean<HotSearchBean>> response) {
        if (response.body() != null && response.body().getData() != null && response.body().getData().getHot_words() != null && response.body().getData().getHot_words().size() > 0) {
            MainActivity.hotSearch = response.body().getData().getHot_words().get(0);
        }
    }

    @Override
    public void onBusinessError(Call<BaseResponseBean<HotSearchBean>> call, Response<BaseResponseBean<HotSearchBean>> response) {

    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {

    }
}
