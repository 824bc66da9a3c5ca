/*
 * xUtils download listener for the document details screen that only reports the outcome. Success
 * shows a toast saying the file was saved to the Download folder, and an error shows a failure
 * toast. Cancellation, waiting, start and progress events are ignored, and the activity argument
 * is not kept.
 */
package app.callback;

import app.display.ToastUtils;

import com.zenlano.wordtools.ui.activity.DocumentCenterDetailsActivity;

import java.io.File;

import org.xutils.common.Callback;

public class DownloadProgressCallback implements Callback.ProgressCallback<File> {

    public DownloadProgressCallback(DocumentCenterDetailsActivity activity){

    }

    @Override
    public void onSuccess(File file) {
        ToastUtils.showToast("文件已保存至Download文件夹下", 1);
    }

    @Override
    public void onError(Throwable ex, boolean b) {
        ToastUtils.showToast("下载失败", 1);
    }

    @Override
    public void onCancelled(CancelledException cex) {

    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onWaiting() {

    }

    @Override
    public void onStarted() {

    }

    @Override
    public void onLoading(long total, long current, boolean b) {

    }
}
