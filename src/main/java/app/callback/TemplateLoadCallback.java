/*
 * Handles the reply to a template load on the document details screen. When the body carries data,
 * the inner template becomes the activity's current template and the screen is redrawn. A missing
 * body or data, a business error or a failure leaves the screen as it was.
 */
package app.callback;

import app.net.ApiCallback;

import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.TemplateOuterBean;
import com.zenlano.wordtools.ui.activity.DocumentCenterDetailsActivity;

import retrofit2.Call;
import retrofit2.Response;

public class TemplateLoadCallback implements ApiCallback<BaseResponseBean<TemplateOuterBean>> {

    private final DocumentCenterDetailsActivity activity;
    public TemplateLoadCallback(DocumentCenterDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponseBean<TemplateOuterBean>> call, Response<BaseResponseBean<TemplateOuterBean>> response) {
        if (response.body() != null && response.body().getData() != null) {
            // Assigned before showTemplate, so the redraw uses the loaded template.
            activity.template = response.body().getData().getTemplate();
            activity.showTemplate();
        }
    }

    @Override
    public void onBusinessError(Call<BaseResponseBean<TemplateOuterBean>> call, Response<BaseResponseBean<TemplateOuterBean>> response) {

    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {

    }
}
