package app.callback;

import app.net.ApiCallback;
import app.util.CommonUtils;

import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.MyExcelBean;
import com.zenlano.wordtools.ui.activity.DocumentCenterDetailsActivity;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Downloads the document whose details were fetched in print mode.
 */
public class DocumentFetchCallback implements ApiCallback<BaseResponseBean<MyExcelBean>> {
    private final DocumentCenterDetailsActivity activity;

    public DocumentFetchCallback(DocumentCenterDetailsActivity documentCenterDetailsActivity) {
        this.activity = documentCenterDetailsActivity;
    }

    @Override // app.net.ApiCallback
    public void onSuccess(Call<BaseResponseBean<MyExcelBean>> call, Response<BaseResponseBean<MyExcelBean>> response) {
        // An empty body or empty data ends here without a download, and closes the loading dialog
        // that the print path opened, as errors and failures do.
        if (response.body() == null || response.body().getData() == null) {
            this.activity.dismissLoading();
            return;
        }
        CommonUtils.downloadDocument(this.activity, response.body().getData());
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
