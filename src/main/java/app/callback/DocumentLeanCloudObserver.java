/*
 * RxJava observer for LeanCloud results on the document center screen. Each emitted item is cast
 * to LCObject, which throws if it is another type. Subscription, error and completion events take
 * no action, and the activity argument is not kept.
 */
package app.callback;

import cn.leancloud.LCObject;

import com.zenlano.wordtools.ui.activity.DocumentCenterDetailsActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class DocumentLeanCloudObserver implements Observer {

    public DocumentLeanCloudObserver(DocumentCenterDetailsActivity activity){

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
