package sdk.login.core.net.observer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Observer of one request of the library's phone login screen: each response goes to handleResult. */
public abstract class ResponseObserver implements Observer<Object> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object data) {
        handleResult(data);
    }

    public abstract void handleResult(Object data);

    @Override
    public void onComplete() {
    }
}
