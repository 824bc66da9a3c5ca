/*
 * An RxJava observer for a LeanCloud result on the template-details screen. It keeps no state, and
 * its only action is that onNext casts each item to LCObject, so an item of any other type throws
 * ClassCastException.
 */
package app.callback;

import cn.leancloud.LCObject;

import com.zenlano.wordtools.ui.activity.TemplateDetailsActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class TemplateLeanCloudObserver implements Observer {
    public TemplateLeanCloudObserver(TemplateDetailsActivity templateDetailsActivity) {
    }

    @Override // io.reactivex.Observer
    public void onSubscribe(Disposable disposable) {
    }

    @Override // io.reactivex.Observer
    public void onNext(Object obj) {
        LCObject lCObject = (LCObject) obj;
    }

    @Override // io.reactivex.Observer
    public void onError(Throwable th) {
    }

    @Override // io.reactivex.Observer
    public void onComplete() {}
}
