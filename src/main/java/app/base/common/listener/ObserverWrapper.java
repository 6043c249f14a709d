package app.base.common.listener;

import androidx.lifecycle.Observer;

import bYHVB.XeVsDiA.bjWlay.cjcWNe_2;

/**
 * Passes each changed value straight to callback, null included, with no filtering or caching.
 */
public final class ObserverWrapper implements Observer<Object> {
    public final cjcWNe_2 callback;

    public ObserverWrapper(cjcWNe_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
    }

}
