/*
 * An RxJava Observer for the AI result screen. Its onNext casts each emitted item to a LeanCloud
 * LCObject, so an item of any other type throws ClassCastException there.
 */
package app.callback;

import cn.leancloud.LCObject;

import com.zenlano.wordtools.ui.activity.AiResultActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AiResultObserver implements Observer {
    public AiResultObserver(AiResultActivity activity) {
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Object o) {
        LCObject lcData = (LCObject) o;

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
