/*
 * Handles the file-info response for the download-record screen, using the activity's
 * isDownloadAndShare and isDownloadOnly flags. The two flags are checked independently: with both
 * set, the toast appears and the download also starts, and with neither set, a valid response does
 * nothing. Empty bodies, business errors and failures are ignored, and no loading dialog is
 * touched here.
 */
package app.callback;

import app.display.ToastUtils;
import app.net.ApiCallback;
import app.util.CommonUtils;

import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.MyExcelBean;
import com.zenlano.wordtools.ui.activity.DownLoadRecordActivity;

import retrofit2.Call;
import retrofit2.Response;

public class DownloadRecordFetchCallback implements ApiCallback<BaseResponseBean<MyExcelBean>> {
    private final DownLoadRecordActivity activity;

    public DownloadRecordFetchCallback(DownLoadRecordActivity downLoadRecordActivity) {
        this.activity = downLoadRecordActivity;
    }

    @Override // app.net.ApiCallback
    public void onSuccess(Call<BaseResponseBean<MyExcelBean>> call, Response<BaseResponseBean<MyExcelBean>> response) {
        if (!(response.body() == null || response.body().getData() == null)) {
            if (this.activity.isDownloadAndShare) {
                // This branch only shows a toast; no share or download starts from it.
                ToastUtils.showToast("请到我的编辑中查看", 1);
            }
            DownLoadRecordActivity downLoadRecordActivity = this.activity;
            if (downLoadRecordActivity.isDownloadOnly) {
                CommonUtils.downloadDocument(downLoadRecordActivity, response.body().getData());
            }
        }
    }

    @Override // app.net.ApiCallback
    public void onBusinessError(Call<BaseResponseBean<MyExcelBean>> call, Response<BaseResponseBean<MyExcelBean>> response) {
    }

    @Override // app.net.ApiCallback
    public void onFailure(Call<?> call, Throwable th) {
    }
}
