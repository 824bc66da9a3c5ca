/*
 * Handles the response that gives the details screen its document. On success it broadcasts
 * EVENT_UPDATE_MY_EXCEL and then either starts a PDF conversion or opens the document in
 * WebActivity. In print mode it reopens the loading dialog and passes the conversion result to
 * DocumentFetchCallback. Otherwise the bundle carries the bean, its name, blank false and
 * editPosition 0. Business errors and network failures only dismiss the loading dialog.
 */
package app.callback;

import android.os.Bundle;

import app.net.ApiCallback;
import app.net.ApiClient2;

import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.EventBusMessageEvent;
import com.zenlano.wordtools.bean.MyExcelBean;
import com.zenlano.wordtools.ui.activity.DocumentCenterDetailsActivity;
import com.zenlano.wordtools.ui.activity.WebActivity;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class DocumentExcelCallback implements ApiCallback<BaseResponseBean<MyExcelBean>> {
    private final DocumentCenterDetailsActivity activity;

    public DocumentExcelCallback(DocumentCenterDetailsActivity documentCenterDetailsActivity) {
        this.activity = documentCenterDetailsActivity;
    }

    @Override // app.net.ApiCallback
    public void onSuccess(Call<BaseResponseBean<MyExcelBean>> call, Response<BaseResponseBean<MyExcelBean>> response) {
        // A missing body or data sends no update event and, like a business error or a network
        // failure, only closes the loading dialog.
        if (!(response.body() == null || response.body().getData() == null)) {
            // The event is posted before the mode check, so listeners are told in both the print
            // path and the edit path.
            EventBus.getDefault().post(new EventBusMessageEvent("EVENT_UPDATE_MY_EXCEL", null));
            MyExcelBean data = response.body().getData();
            DocumentCenterDetailsActivity documentCenterDetailsActivity = this.activity;
            if (documentCenterDetailsActivity.printMode) {
                String unique_id = data.getUnique_id();
                // The dialog is shown again before the conversion request, so it stays up while
                // DocumentFetchCallback waits for the result.
                documentCenterDetailsActivity.showLoading("");
                ApiClient2.getInstance().convertFileToPdf(unique_id, new DocumentFetchCallback(this.activity));
                // Returning here skips the WebActivity launch, so print mode never opens the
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
