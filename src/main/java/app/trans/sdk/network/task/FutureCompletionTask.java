/*
 * Waits for a Future to finish and passes its value to a task-completion listener. As a Callable,
 * it always returns null itself.
 */
package app.trans.sdk.network.task;

import com.hd.trans.network.component.HdRecognitionComponent;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * FutureCompletionTask - 将返回值设置给完成监听器的任务
 *
 * <p>
 * 该类等待Future完成，并将其结果传递给完成监听器。
 *
 */
public final class FutureCompletionTask implements Callable {
    public final Future future;
    public final HdRecognitionComponent.OnTaskCompletedListener listener;

    public FutureCompletionTask(Future future, HdRecognitionComponent.OnTaskCompletedListener listener) {
        this.future = future;
        this.listener = listener;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        Future future = this.future;
        HdRecognitionComponent.OnTaskCompletedListener listener = this.listener;
        final int TAG = HdRecognitionComponent.TAG;

        // future.get() blocks the calling thread until the Future is done. If the Future failed or
        // was cancelled, or the thread is interrupted, the exception propagates and the listener
        // is never called.
        listener.onCompleted(future.get());
        return null;
    }
}
