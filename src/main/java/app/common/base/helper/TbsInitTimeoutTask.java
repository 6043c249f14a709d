package app.common.base.helper;

import com.solnoren.aiocr.utils.TbsInitializer;

import bYHVB.XeVsDiA.bjWlay.cjcWNe_2;

/**
 * Runs when the timeout fires. It reports -1 to the callback and marks initialization as failed.
 */
public final class TbsInitTimeoutTask implements Runnable {
    public final cjcWNe_2 callback;

    public TbsInitTimeoutTask(cjcWNe_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        cjcWNe_2 currentCallback = this.callback;
        currentCallback.invoke(-1);
        TbsInitializer.state = TbsInitializer.InitState.StateFail;
    }
}
