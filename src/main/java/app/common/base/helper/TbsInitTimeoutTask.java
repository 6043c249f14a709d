/*
 * Runs when the init timeout expires: it reports -1 to the progress function captured when it was
 * posted and sets TbsInitializer.state to StateFail.
 */
package app.common.base.helper;

import com.solnoren.aiocr.utils.TbsInitializer;

import kotlin.jvm.functions.Function1;

public final class TbsInitTimeoutTask implements Runnable {
    public final Function1 callback;

    public TbsInitTimeoutTask(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        Function1 currentCallback = this.callback;
        currentCallback.invoke(-1);
        TbsInitializer.state = TbsInitializer.InitState.StateFail;
    }
}
