/*
 * Runnable that forwards one task's progress to the manager's callback. It passes
 * task.EJmzJNmU.bjWlay, vFWZm and OFHAQva to onDownloadProgress. Unlike CompleteRunnable, it uses
 * callback rather than listener. A null callback throws, and that is caught and printed.
 */
package app.sdk.maps.api.offline;

import app.sdk.maps.internal.util.OfflineListenerAdapter;

import com.amap.api.mapcore.util.al;

public final class ProgressRunnable implements Runnable {
    public final DownloadListener owner;
    public ProgressRunnable(final DownloadListener listener, al task) {
        this.owner = listener; this.task = task;
    }
    public final al task;
    @Override
    public final void run() {
        try {
            ((OfflineListenerAdapter) owner.manager.callback).onDownloadProgress(task.EJmzJNmU.bjWlay, task.vFWZm, task.OFHAQva);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
