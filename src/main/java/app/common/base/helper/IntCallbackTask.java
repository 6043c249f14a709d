/*
 * Holds a Kotlin one-argument function and an int, so that running this Runnable later calls the
 * function with that int, boxed.
 */
package app.common.base.helper;

import kotlin.jvm.functions.Function1;

public final class IntCallbackTask implements Runnable {
    public final Function1 callback;
    public final int value;

    public IntCallbackTask(Function1 callback, int value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final void run() {
        Function1 callback = this.callback;
        int value = this.value;

        callback.invoke(value);
    }
}
