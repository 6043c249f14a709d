/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing each changed value
 * straight to it and dropping its return value.
 */
package app.base.common.listener;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ObserverInvoker implements Observer<Object> {
    public final Function1 callback;

    public ObserverInvoker(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        Function1 call = this.callback;
        call.invoke(obj);
    }
}
