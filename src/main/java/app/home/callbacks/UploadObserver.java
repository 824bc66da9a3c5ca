/*
 * Observes a file upload and passes each emitted LCFile's URL to ShamHomeFragment.postRequest,
 * together with the current Unix time in seconds and the type "word". On error it writes a custom
 * crash log, dismisses the loading indicator and shows a toast.
 */
package app.home.callbacks;

import android.widget.Toast;

import app.display.ToastUtils;

import cn.leancloud.LCFile;

import com.zenlano.wordtools.BaseActivity;
import com.zenlano.wordtools.ui.fragment.ShamHomeFragment;
import com.umeng.umcrash.UMCrash;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 文件上传观察者
 */
public class UploadObserver implements Observer {
    private final ShamHomeFragment fragment;
    
    public UploadObserver(ShamHomeFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onSubscribe(Disposable d) {
    }
    
    @Override
    public void onNext(Object object) {
        // Every emitted item must be an LCFile; any other type throws ClassCastException here.
        LCFile file = (LCFile) object;
        ShamHomeFragment.postRequest(fragment, String.valueOf(System.currentTimeMillis() / 1000L), file.getUrl(), "word");
    }
    
    @Override
    public void onError(Throwable e) {
        UMCrash.generateCustomLog(e.toString(), "UPLOAD_ERROR");
        ((BaseActivity) fragment.getActivity()).dismissLoading();
        ToastUtils.showToast("文件加载失败，请稍后重试", Toast.LENGTH_LONG);
    }
    
    @Override
    public void onComplete() {
    }
}
