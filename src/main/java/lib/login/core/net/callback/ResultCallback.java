package lib.login.core.net.callback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Observer of one login request: each response goes to onResult, a failure to onError. */
public abstract class ResultCallback implements Observer<Object> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object result) {
        onResult(result);
    }

    public abstract void onResult(Object result);

    @Override
    public void onComplete() {
    }
}
