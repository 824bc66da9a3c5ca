/*
 * Handles the response that gives the template-details screen its document. On success it posts
 * EVENT_UPDATE_MY_EXCEL and then either converts the file to PDF or opens it in WebActivity. When
 * isWatchAction is set, it shows the loading dialog again and sends the conversion result to
 * TemplateDetailsCallback. Otherwise it opens WebActivity with the bean, its name, blank false and
 * editPosition 0. Business errors and network failures only dismiss the loading dialog.
 */
package app.callback;

import android.os.Bundle;

import app.net.ApiCallback;
import app.net.ApiClient2;

import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.EventBusMessageEvent;
import com.zenlano.wordtools.bean.MyExcelBean;
import com.zenlano.wordtools.ui.activity.TemplateDetailsActivity;
import com.zenlano.wordtools.ui.activity.WebActivity;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class TemplateFetchCallback implements ApiCallback<BaseResponseBean<MyExcelBean>> {
    private final TemplateDetailsActivity activity;

    public TemplateFetchCallback(TemplateDetailsActivity templateDetailsActivity) {
        this.activity = templateDetailsActivity;
    }

    @Override // app.net.ApiCallback
    public void onSuccess(Call<BaseResponseBean<MyExcelBean>> call, Response<BaseResponseBean<MyExcelBean>> response) {
        // A missing body or data sends no update event and, like a business error or a network
        // failure, only closes the loading dialog.
        if (!(response.body() == null || response.body().getData() == null)) {
            // The event is posted before the isWatchAction check, so listeners are told on both
            // paths.
            EventBus.getDefault().post(new EventBusMessageEvent("EVENT_UPDATE_MY_EXCEL", null));
            MyExcelBean data = response.body().getData();
            TemplateDetailsActivity templateDetailsActivity = this.activity;
            if (templateDetailsActivity.isWatchAction) {
                String unique_id = data.getUnique_id();
                // The dialog is shown before the conversion request, so it covers the wait for
                // TemplateDetailsCallback.
                templateDetailsActivity.showLoading("");
                ApiClient2.getInstance().convertFileToPdf(unique_id, new TemplateDetailsCallback(this.activity));
                // Returning here skips the WebActivity launch, so a watch action never opens the
                // editor.
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("excel", data);
            bundle.putString("title", data.getName());
            bundle.putBoolean("blank", false);
            bundle.putInt("editPosition", 0);
            this.activity.startActivity(WebActivity.class, bundle);
        } else {
            this.activity.dismissLoading();
        }
    }

    @Override // app.net.ApiCallback
    public void onBusinessError(Call<BaseResponseBean<MyExcelBean>> call, Response<BaseResponseBean<MyExcelBean>> response) {
        this.activity.dismissLoading();
    }

    @Override // app.net.ApiCallback
    public void onFailure(Call<?> call, Throwable th) {
        this.activity.dismissLoading();
    }
}
