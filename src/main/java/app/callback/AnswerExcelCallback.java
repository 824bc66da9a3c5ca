/*
 * Used as the callback of the convertFileToPdf request that AnswerCreateCallback chains. The
 * returned bean goes to CommonUtils.downloadDocument together with the activity.
 */
package app.callback;

import app.util.CommonUtils;
import app.net.ApiCallback;

import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.MyExcelBean;
import com.zenlano.wordtools.ui.activity.AnwerDetailsActivity;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Downloads the fetched file on success. A missing body or data, a business error or a failure
 * dismisses the loading indicator.
 */
public class AnswerExcelCallback implements ApiCallback<BaseResponseBean<MyExcelBean>> {

    public final AnwerDetailsActivity activity;
    public AnswerExcelCallback(AnwerDetailsActivity activity) { this.activity = activity; }

    @Override
    public void onSuccess(Call<BaseResponseBean<MyExcelBean>> call, Response<BaseResponseBean<MyExcelBean>> response) {
        // On success this class does not dismiss the indicator shown before the conversion.
        if (response.body() != null && response.body().getData() != null) {
            MyExcelBean myExcelBean = response.body().getData();
            CommonUtils.downloadDocument(activity,myExcelBean);
        } else {
            activity.dismissLoading();
        }
    }

    @Override
    public void onBusinessError(Call<BaseResponseBean<MyExcelBean>> call, Response<BaseResponseBean<MyExcelBean>> response) {
        activity.dismissLoading();
    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {
        activity.dismissLoading();
    }
}
