/*
 * Observer for an LCFile upload from the answer details screen that routes the uploaded file's URL
 * by mode. In word mode the URL is sent as feedback along with the source id; otherwise it is
 * saved as a download record under the given name. On error it writes a custom crash log, clears
 * the loading indicator and shows a toast.
 */
package app.callback;

import app.display.ToastUtils;

import cn.leancloud.LCFile;

import com.zenlano.wordtools.ui.activity.AnwerDetailsActivity;
import com.umeng.umcrash.UMCrash;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class UploadObserver implements Observer {

    private final AnwerDetailsActivity activity;
    private final boolean wordMode;
    private final String fileName;
    private final long sourceId;

    public UploadObserver(AnwerDetailsActivity activity, boolean wordMode, String fileName, long sourceId) {
        this.activity = activity;
        this.wordMode = wordMode;
        this.fileName = fileName;
        this.sourceId = sourceId;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Object o) {
        // The observer is raw, so the stream it subscribes to must emit LCFile objects, or this
        // cast throws ClassCastException.
        LCFile avFile = (LCFile) o;
        if (wordMode) {
            AnwerDetailsActivity.sendFeedback(activity, fileName, avFile.getUrl(), "word", sourceId);
        } else {
            AnwerDetailsActivity.saveDownloadRecord(activity, avFile.getUrl(), fileName);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        UMCrash.generateCustomLog(throwable.toString(), "UPLOAD_ERROR");
        activity.dismissLoading();
        ToastUtils.showToast("文件加载失败，请稍后重试", 1);
    }

    @Override
    public void onComplete() {

    }
}
