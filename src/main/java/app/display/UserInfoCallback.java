/*
 * Saves the user returned by a user-info request through CommonUtils.saveUser, passing along the
 * persist flag chosen at construction, while transport failures are ignored.
 */
package app.display;

import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.UserBean;

import app.net.ApiCallback;
import app.util.CommonUtils;

import retrofit2.Call;
import retrofit2.Response;

public class UserInfoCallback implements ApiCallback<BaseResponseBean<UserBean>> {

    public final boolean persist;

    public UserInfoCallback(boolean persist) {
        this.persist = persist;
    }

    @Override
    public void onSuccess(Call<BaseResponseBean<UserBean>> call, Response<BaseResponseBean<UserBean>> response) {
        if (response.body() != null && response.body().getData() != null) {
            CommonUtils.saveUser(response.body().getData(), persist);
        }
    }

    @Override
    public void onBusinessError(Call<BaseResponseBean<UserBean>> call, Response<BaseResponseBean<UserBean>> response) {
        // A business error still saves the user when the HTTP status is exactly 201 and data is
        // present; any other code saves nothing.
        if (response.code() == 201 && response.body() != null && response.body().getData() != null) {
            CommonUtils.saveUser(response.body().getData(), persist);
        }
    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {

    }

}
