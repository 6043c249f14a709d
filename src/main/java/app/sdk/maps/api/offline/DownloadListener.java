/*
 * Receives task status changes from OfflineDownloader and reports each as a download result on the
 * main thread through the manager's mainHandler. A task counts as successful when its EJmzJNmU
 * equals FApjEZL, and OFHAQva is passed as the task's identifier.
 */
package app.sdk.maps.api.offline;

import app.sdk.maps.internal.util.OfflineDownloader;
import app.sdk.maps.internal.util.OfflineListenerAdapter;

import com.amap.api.mapcore.util.al;

public final class DownloadListener implements OfflineDownloader.Listener {
    public DownloadListener(OfflineMapManager owner) {
        manager = owner;
    }

    public final OfflineMapManager manager;
    @Override
    public final void onStatusChanged(final al task) {
        // No callback or no task means nothing is posted.
        if (manager.callback == null || task == null) {
            return;
        }
        // Posting moves the callback onto the main looper, whatever thread the downloader reported
        // from.
        manager.mainHandler.post(new Runnable() {
            @Override
            public final void run() {
                try {
                    if (task.EJmzJNmU.equals(task.FApjEZL))
                        ((OfflineListenerAdapter) manager.callback).onDownloadResult(true, task.OFHAQva, "");
                    else ((OfflineListenerAdapter) manager.callback).onDownloadResult(false, task.OFHAQva, "");
                } catch (Throwable ex) { ex.printStackTrace(); }
            }
        });
    }
}
