/*
 * Runnable that, when run, passes a stored activity and ActivityCallback to the static
 * TransBaseActivity.dispatchCallback. It adds no logic of its own.
 */
package app.trans.sdk.ui.task;

import lib.trans.core.util.callback.ActivityCallback;

import com.hd.trans.ui.base.TransBaseActivity;

/**
 * Runnable that carries an ActivityCallback into TransBaseActivity.
 */
public final class ActivityCallbackTask implements Runnable {
    public final TransBaseActivity activity;
    public final ActivityCallback callback;
    public ActivityCallbackTask(TransBaseActivity activity,ActivityCallback callback){
        this.activity = activity;
        this.callback = callback;

    }
    @Override
    public final void run() {
        // Both references are handed over exactly as given to the constructor, null included.
        TransBaseActivity.dispatchCallback(this.activity, this.callback);
    }
}
