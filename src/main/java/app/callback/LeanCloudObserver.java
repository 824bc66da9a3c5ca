/*
 * RxJava observer for LeanCloud results on the answer details screen. Each emitted item is cast to
 * LCObject, which throws if it is another type. Subscription, error and completion events take no
 * action, and the activity argument is not kept.
 */
package app.callback;

import cn.leancloud.LCObject;

import com.zenlano.wordtools.ui.activity.AnwerDetailsActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LeanCloudObserver implements Observer {

    public LeanCloudObserver(AnwerDetailsActivity activity){

    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        LCObject postFact = (LCObject) o;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
