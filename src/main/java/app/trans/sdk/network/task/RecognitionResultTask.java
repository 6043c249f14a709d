/*
 * Stores a recognition result string and code. When run, it passes them unchanged to
 * onRecognitionResult of the callback reached through component.this$0.
 */
package app.trans.sdk.network.task;

import com.hd.trans.network.component.HdRecognitionComponent$2;

/**
 * Runnable that reports a successful recognition result.
 */
public final class RecognitionResultTask implements Runnable {
    public final HdRecognitionComponent$2 component;
    public final String result;
    public final int code;

    public RecognitionResultTask(HdRecognitionComponent$2 component, String result, int code) {
        this.component = component;
        this.result = result;
        this.code = code;
    }
    @Override
    public final void run() {
        // Nothing in the chain is null-checked, so a null component, this$0 or callback raises
        // NullPointerException inside run().
        component.this$0.mRecognitionCallBack.onRecognitionResult(this.result, this.code);
    }
}
