/*
 * Second step of the upload path started by AiResultCreateCallback. It receives the converted file
 * and passes it, with the activity, to CommonUtils.downloadDocument. Business errors and failures
 * dismiss the loading indicator shown by the first step.
 */
package app.callback;

import app.net.ApiCallback;
import app.util.CommonUtils;

import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.MyExcelBean;
import com.zenlano.wordtools.ui.activity.AiResultActivity;

import retrofit2.Call;
import retrofit2.Response;

public class AiResultExcelCallback implements ApiCallback<BaseResponseBean<MyExcelBean>> {
    public final AiResultActivity activity;

    public AiResultExcelCallback(AiResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponseBean<MyExcelBean>> call, Response<BaseResponseBean<MyExcelBean>> response) {
        // The file is passed on only when data is present. Otherwise, as on business errors and
        // failures, the loading indicator is dismissed.
        if (response.body() != null && response.body().getData() != null) {
            // This class does not dismiss the indicator on this path.
            CommonUtils.downloadDocument(activity, response.body().getData());
        } else {
            activity.dismissLoading();
        }
    }

    @Override
    public void onBusinessError(Call<BaseResponseBean<MyExcelBean>> call, Response<BaseResponseBean<MyExcelBean>> response) {
        // No toast is shown; the user only sees the indicator disappear.
        activity.dismissLoading();
    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {
        activity.dismissLoading();
    }
}
