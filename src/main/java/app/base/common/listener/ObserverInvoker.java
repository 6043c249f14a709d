package app.base.common.listener;

import androidx.lifecycle.Observer;

import bYHVB.XeVsDiA.bjWlay.cjcWNe_2;

/**
 * Forwards every value, null included, to callback unchanged and keeps no state between changes.
 */
public final class ObserverInvoker implements Observer<Object> {
    public final cjcWNe_2 callback;

    public ObserverInvoker(cjcWNe_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        cjcWNe_2 call = this.callback;
        call.invoke(obj);
    }
}
