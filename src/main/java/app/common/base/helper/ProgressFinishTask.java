package app.common.base.helper;

import android.os.Handler;

import com.solnoren.aiocr.utils.TbsInitializer;

import kotlin.jvm.functions.Function1;

/**
 * Last step of initialization progress. It reports 100 on success or -1 on failure, cancels
 * pending work, then drops the block.
 */
public final class ProgressFinishTask implements Runnable {
    public final boolean success;
    public final Handler handler;

    public ProgressFinishTask(boolean success, Handler handler) {
        this.success = success;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // 1. Execute the progress block if not null
        Function1 currentBlock = TbsInitializer.progressBlock;
        if (currentBlock != null) {
            // Determine value: 100 for success, -1 for failure
            int value = this.success ? 100 : -1;
            currentBlock.invoke(value);
        }

        // 2. Clear pending messages and tasks from the handler
        this.handler.removeCallbacksAndMessages(null);

        // 3. Reset the progress block
        TbsInitializer.progressBlock = null;
    }

}
