/*
 * Bridges the template-details API call back into TemplateDetailsActivity. When data arrives,
 * onSuccess hands it to CommonUtils.downloadDocument and does not call dismissLoading here.
 */
package app.callback;

import app.net.ApiCallback;
import app.util.CommonUtils;

import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.MyExcelBean;
import com.zenlano.wordtools.ui.activity.TemplateDetailsActivity;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Starts the document download once template details arrive; failures, business errors and
 * missing data close the loading dialog.
 */
public class TemplateDetailsCallback implements ApiCallback<BaseResponseBean<MyExcelBean>> {

    public final TemplateDetailsActivity activity;

    public TemplateDetailsCallback(TemplateDetailsActivity templateDetailsActivity) {
        this.activity = templateDetailsActivity;
    }

    @Override
    public void onFailure(Call<?> call, Throwable throwable) {
        this.activity.dismissLoading();
    }

    @Override
    public void onSuccess(Call<BaseResponseBean<MyExcelBean>> call, Response<BaseResponseBean<MyExcelBean>> response) {
        // Both the body and its data must be non-null; a successful HTTP response with an empty
        // envelope is treated the same as an error.
        if (response.body() != null && response.body().getData() != null) {
            CommonUtils.downloadDocument(this.activity, response.body().getData());
        } else {
            this.activity.dismissLoading();
        }
    }

    @Override
    public void onBusinessError(Call<BaseResponseBean<MyExcelBean>> call, Response<BaseResponseBean<MyExcelBean>> response) {
        this.activity.dismissLoading();
    }
}
