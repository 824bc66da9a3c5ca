package app.callback;

import app.display.ToastUtils;

import cn.leancloud.LCObject;

import com.zenlano.wordtools.ui.activity.DownLoadRecordActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The copy of a download record was saved: the list is loaded again. Errors are ignored.
 */
public class DownloadRecordInsertObserver implements Observer<LCObject> {
    private final DownLoadRecordActivity activity;

    public DownloadRecordInsertObserver(DownLoadRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(LCObject object) {
        ToastUtils.showToast("操作成功", 0);
        activity.loadRecords();
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
