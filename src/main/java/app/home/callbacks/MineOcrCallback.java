/*
 * Handles a text recognition response. A non-null list of OCRBean goes to
 * MineFragment.exportOcrResult. A missing body or data, a business error or a failure dismisses
 * the loading indicator and shows the same toast.
 */
package app.home.callbacks;

import app.display.ToastUtils;
import app.net.ApiCallback;

import com.zenlano.wordtools.BaseActivity;
import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.OCRBean;
import com.zenlano.wordtools.ui.fragment.MineFragment;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MineOcrCallback implements ApiCallback<BaseResponseBean<List<OCRBean>>> {
    public final MineFragment fragment;

    public MineOcrCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(
            Call<BaseResponseBean<List<OCRBean>>> call,
            Response<BaseResponseBean<List<OCRBean>>> response
    ) {
        if (response.body() == null || response.body().getData() == null) {
            // This path dismisses loading through the fragment. The two error paths below go
            // through the activity cast to BaseActivity, which throws if the host is another type.
            fragment.dismissLoading();
            ToastUtils.showToast("未识别到文字，请重新截取图片", 1);
            return;
        }
        // An empty but non-null list still reaches exportOcrResult.
        MineFragment.exportOcrResult(fragment, response.body().getData());
    }

    @Override
    public void onBusinessError(
            Call<BaseResponseBean<List<OCRBean>>> call,
            Response<BaseResponseBean<List<OCRBean>>> response
    ) {
        ((BaseActivity) fragment.getActivity()).dismissLoading();
        ToastUtils.showToast("未识别到文字，请重新截取图片", 1);
    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {
        ((BaseActivity) fragment.getActivity()).dismissLoading();
        ToastUtils.showToast("未识别到文字，请重新截取图片", 1);
    }
}
