/*
 * Reports the outcome of a template file download through the xUtils progress callback: a toast
 * that mentions the Download folder on success, and a failure toast on error. Waiting, start,
 * progress, cancel and finish events do nothing, and the constructor keeps no reference to the
 * activity.
 */
package app.callback;

import app.display.ToastUtils;

import com.zenlano.wordtools.ui.activity.TemplateDetailsActivity;

import java.io.File;

import org.xutils.common.Callback;

public class TemplateDownloadProgressCallback implements Callback.ProgressCallback<File> {
    public TemplateDownloadProgressCallback(TemplateDetailsActivity templateDetailsActivity) {
    }

    @Override // org.xutils.common.Callback.ProgressCallback
    public void onWaiting() {
    }

    @Override // org.xutils.common.Callback.ProgressCallback
    public void onStarted() {
    }

    @Override // org.xutils.common.Callback.ProgressCallback
    public void onLoading(long total, long current, boolean isDownloading) {
    }

    @Override // org.xutils.common.Callback.CommonCallback
    public void onSuccess(File file) {
        ToastUtils.showToast("文件已保存至Download文件夹下", 1);
    }

    @Override // org.xutils.common.Callback.CommonCallback
    public void onError(Throwable th, boolean z) {
        // The exception and the boolean flag are both ignored; the toast is the only reaction.
        ToastUtils.showToast("下载失败", 1);
    }

    @Override // org.xutils.common.Callback.CommonCallback
    public void onCancelled(Callback.CancelledException cancelledException) {
    }

    @Override // org.xutils.common.Callback.CommonCallback
    public void onFinished() {
    }
}
