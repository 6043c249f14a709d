/*
 * Runnable that hands the builder's text to the callback; the text is read when run executes, so
 * anything appended before then is included.
 */
package app.core.ui.text;

import kotlin.jvm.functions.Function1;

/**
 * 文本处理结果分发 Runnable
 */
public final class TextDispatchRunnable implements Runnable {
    public final Function1 callback;
    public final StringBuilder builder;
    
    @Override
    public final void run() {
        callback.invoke(builder.toString());
    }

    public TextDispatchRunnable(Function1 callback, StringBuilder builder) {
        this.callback = callback;
        this.builder = builder;
    }
}
