/*
 * Caches the first hot search word from the server in the activity's MMKV store under the key
 * hot_search. Errors, failures and empty or missing word lists write nothing, so any earlier
 * cached word stays.
 */
package app.callback;

import app.net.ApiCallback;

import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.HotSearchBean;
import com.zenlano.wordtools.ui.activity.SplashActivity;

import retrofit2.Call;
import retrofit2.Response;

public class SplashHotSearchCallback implements ApiCallback<BaseResponseBean<HotSearchBean>> {
    public final SplashActivity activity;

    public SplashHotSearchCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponseBean<HotSearchBean>> call, Response<BaseResponseBean<HotSearchBean>> response) {
        // The checks run left to right and stop at the first that fails, so get(0) runs only on a
        // list holding at least one word.
        if (response.body() != null && response.body().getData() != null && response.body().getData().getHot_words() != null && response.body().getData().getHot_words().size() > 0) {
            String hotWord = response.body().getData().getHot_words().get(0);
            activity.mmkv.encode("hot_search", hotWord);
        }
    }

    @Override
    public void onBusinessError(Call<BaseResponseBean<HotSearchBean>> call, Response<BaseResponseBean<HotSearchBean>> response) {

    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {

    }
}
