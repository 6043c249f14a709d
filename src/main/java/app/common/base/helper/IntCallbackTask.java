package app.common.base.helper;

import bYHVB.XeVsDiA.bjWlay.cjcWNe_2;

/**
 * Delivers a fixed int to the callback when run, for example when posted to a handler. The
 * callback must be non-null.
 */
public final class IntCallbackTask implements Runnable {
    public final cjcWNe_2 callback;
    public final int value;

    public IntCallbackTask(cjcWNe_2 callback, int value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final void run() {
        cjcWNe_2 callback = this.callback;
        int value = this.value;

        callback.invoke(value);
    }
}
