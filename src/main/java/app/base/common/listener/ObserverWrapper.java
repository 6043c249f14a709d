/*
 * LiveData Observer that forwards every changed value to a stored Kotlin function and ignores what
 * the function returns.
 */
package app.base.common.listener;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ObserverWrapper implements Observer<Object> {
    public final Function1 callback;

    public ObserverWrapper(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
    }

}
