/*
 * Handles the OCR API reply. A body with non-null data goes to ShamHomeFragment.writeDocxFile to
 * build the document. A missing body or data, a business error, or a network failure each dismiss
 * the loading indicator and show the same long "no text recognized, please capture the image
 * again" toast.
 */
package app.home.callbacks;

import android.widget.Toast;

import app.display.ToastUtils;
import app.net.ApiCallback;

import com.zenlano.wordtools.BaseActivity;
import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.OCRBean;
import com.zenlano.wordtools.ui.fragment.ShamHomeFragment;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * OCR识别结果回调处理类
 */
public class OcrResponseCallback implements ApiCallback<BaseResponseBean<List<OCRBean>>> {
    private final ShamHomeFragment fragment;
    
    public OcrResponseCallback(ShamHomeFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onSuccess(Call<BaseResponseBean<List<OCRBean>>> call, Response<BaseResponseBean<List<OCRBean>>> response) {
        // An empty but non-null list still counts as success and is passed on to writeDocxFile.
        if (response.body() != null && response.body().getData() != null) {
            ShamHomeFragment.writeDocxFile(fragment, response.body().getData());
        } else {
            fragment.dismissLoading();
            ToastUtils.showToast("未识别到文字，请重新截取图片", Toast.LENGTH_LONG);
        }
    }
    
    /**
     * The business-error and failure paths dismiss loading through the activity, cast to
     * BaseActivity, while the null-data path calls the fragment's own dismissLoading.
     */
    @Override
    public void onBusinessError(Call<BaseResponseBean<List<OCRBean>>> call, Response<BaseResponseBean<List<OCRBean>>> response) {
        ((BaseActivity) fragment.getActivity()).dismissLoading();
        ToastUtils.showToast("未识别到文字，请重新截取图片", Toast.LENGTH_LONG);
    }
    
    @Override
    public void onFailure(Call<?> call, Throwable t) {
        ((BaseActivity) fragment.getActivity()).dismissLoading();
        ToastUtils.showToast("未识别到文字，请重新截取图片", Toast.LENGTH_LONG);
    }
}
