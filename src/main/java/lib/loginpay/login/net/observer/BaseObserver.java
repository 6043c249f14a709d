/*
 * Routes onNext to handleResult and onError to handleError, so subclasses implement only those
 * two; the Disposable from onSubscribe is dropped and onComplete does nothing.
 */
package lib.loginpay.login.net.observer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * @Note 订阅者
 */
public abstract class BaseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {
        handleResult(t);
    }

    public abstract void handleResult(T t);

    @Override
    public void onError(Throwable e) {
        handleError(e);
    }

    public abstract void handleError(Throwable e);

    @Override
    public void onComplete() {

    }
}
