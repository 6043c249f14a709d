/*
 * Carries a recognition error's message and code. When run, it passes them unchanged to
 * onRecognitionError of the callback reached through component.this$0.
 */
package app.trans.sdk.network.task;

import com.hd.trans.network.component.HdRecognitionComponent$2;

/**
 * Runnable that handles recognition errors.
 */
public final class RecognitionErrorTask implements Runnable {
    public final HdRecognitionComponent$2 component;
    public final String result;
    public final int code;

    public RecognitionErrorTask(HdRecognitionComponent$2 component, String result, int code) {
        this.component = component;
        this.result = result;
        this.code = code;
    }
    @Override
    public final void run() {
        // mRecognitionCallBack is looked up when run() executes, not when the task is constructed.
        component.this$0.mRecognitionCallBack.onRecognitionError(this.result, this.code);
    }
}
