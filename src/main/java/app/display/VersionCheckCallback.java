/*
 * Records the server's version-control data in the static CommonUtils.versionControl when a
 * version request succeeds, while business errors and failures leave that value unchanged.
 */
package app.display;

import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.VersionControlBean;

import app.net.ApiCallback;
import app.util.CommonUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Desc: 服务器版本请求回调
 * <p>
 */
public class VersionCheckCallback implements ApiCallback<BaseResponseBean<VersionControlBean>> {

    public final VersionListener listener;

    public VersionCheckCallback(VersionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(Call<BaseResponseBean<VersionControlBean>> call, Response<BaseResponseBean<VersionControlBean>> response) {
        // Assumes a successful response always carries a body; when its data is null,
        // versionControl keeps whatever it held before.
        if (response.body().getData() != null) {
            CommonUtils.versionControl = response.body().getData();
        }
        if (listener != null && response.body().getData() != null) {
            // the vip state is read but not passed on
            response.body().getData().getVip_state();
        }
    }

    @Override
    public void onBusinessError(Call<BaseResponseBean<VersionControlBean>> call, Response<BaseResponseBean<VersionControlBean>> response) {
    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {
    }

}
