/*
 * Runnable that, when run, passes the four-character literal "null" string, not a Java null, to
 * the stored callback.
 */
package app.core.ui.text;

import kotlin.jvm.functions.Function1;

/**
 * 处理结果分发 Runnable
 * 
 * <p>将 "null" 字符串传递给回调。</p>
 */
public final class NullTextDispatchRunnable implements Runnable {

    @Override
    public final void run() {
        listener.invoke("null");
    }

    public NullTextDispatchRunnable(Function1 listener) {
        this.listener = listener;
    }
    public final Function1 listener;
}
