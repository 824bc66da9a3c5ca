/*
 * Handles the reply to a save from WebActivity. A save reported as true cancels the activity's
 * timers, sets saving and runs one pending action, checked in this order: chaining a PDF
 * conversion, sharing to WeChat, exporting, or finishing the page after a toast. Each of the first
 * three flags is cleared after its action. Business errors cancel the timers, and failures also
 * drop the pending actions.
 */
package app.callback;

import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;

import app.display.ToastUtils;
import app.net.ApiCallback;
import app.net.ApiClient2;
import app.util.CommonUtils;

import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.MyExcelBean;
import com.zenlano.wordtools.ui.activity.WebActivity;

import retrofit2.Call;
import retrofit2.Response;

public class WebSaveResponseCallback implements ApiCallback<BaseResponseBean<MyExcelBean>> {

    public final WebActivity activity;
    public WebSaveResponseCallback(WebActivity activity) { this.activity = activity; }

    @Override
    public void onSuccess(Call<BaseResponseBean<MyExcelBean>> call, Response<BaseResponseBean<MyExcelBean>> response) {
        if (response.body() != null && response.body().getData() != null) {
            MyExcelBean myExcelBean = response.body().getData();
            // save_success is compared with the string true. Any other value, including null,
            // leaves timers and flags untouched.
            if (TextUtils.equals("true",response.body().getData().getSave_success())) {
                activity.cancelTimers();
                activity.saving = true;
                if (activity.pendingFetch) {
                    // The loading dialog stays up on this branch while the conversion for the
                    // current excelBean runs.
                    ApiClient2.getInstance().convertFileToPdf(activity.excelBean.getUnique_id(),new WebExcelCallback(activity));
                    activity.pendingFetch = false;
                }else if (activity.pendingShare) {
                    activity.dismissLoadingDialog();
                    activity.shareToWeChat(myExcelBean);
                    activity.pendingShare = false;
                }else if (activity.pendingExport) {
                    activity.dismissLoadingDialog();
                    // The export flag is cleared even when checkVipAccess refuses, so a refused
                    // export is not retried by the next save.
                    if(activity.checkVipAccess()){
                        CommonUtils.downloadDocumentWithMime(activity,myExcelBean);
                    }
                    activity.pendingExport = false;
                }else if (activity.finishAfterSave) {
                    activity.dismissLoadingDialog();
                    ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                    ToastUtils.showToast("保存成功，请到我的编辑中查看", 1);
                    // The page closes 4000 ms after the toast. The no-argument Handler posts to
                    // the calling thread's looper.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            activity.finish();
                        }
                    }, 4000);
                }
            }
        }
    }

    @Override
    public void onBusinessError(Call<BaseResponseBean<MyExcelBean>> call, Response<BaseResponseBean<MyExcelBean>> response) {
        activity.cancelTimers();
    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {
        activity.cancelTimers();
        activity.dropPendingActions();
    }
}
