/*
 * Observes a LeanCloud file upload. Each emitted LCFile's URL is sent for word conversion, stamped
 * with the current Unix time in seconds. An error is logged to UMCrash, dismisses loading and
 * shows a toast.
 */
package app.home.callbacks;

import app.display.ToastUtils;

import cn.leancloud.LCFile;

import com.zenlano.wordtools.BaseActivity;
import com.zenlano.wordtools.ui.fragment.MineFragment;
import com.umeng.umcrash.UMCrash;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MineUploadObserver implements Observer {
    public final MineFragment fragment;

    public MineUploadObserver(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable e) {
        UMCrash.generateCustomLog(e.toString(), "UPLOAD_ERROR");
        ((BaseActivity) fragment.getActivity()).dismissLoading();
        ToastUtils.showToast("文件加载失败，请稍后重试", 1);
    }

    @Override
    public void onNext(Object value) {
        // Emitted values must be LCFile, or this raw cast throws.
        LCFile file = (LCFile) value;
        // Milliseconds divided by 1000 give whole seconds, e.g. 1700000000123 becomes
        // "1700000000".
        String time = String.valueOf(System.currentTimeMillis() / 1000L);
        MineFragment.requestDocumentConversion(fragment, time, file.getUrl(), "word");
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }
}
