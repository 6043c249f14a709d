/*
 * Runnable that tells the manager's listener that work is complete. The listener is cast to
 * OfflineListenerAdapter, and a null or wrongly typed listener is caught and printed.
 */
package app.sdk.maps.api.offline;

import app.sdk.maps.internal.util.OfflineListenerAdapter;

public final class CompleteRunnable implements Runnable {
    public final DownloadListener owner;
    public CompleteRunnable(final DownloadListener listener) {
        this.owner = listener;
    }

    @Override
    public final void run() {
        try { ((OfflineListenerAdapter) owner.manager.listener).onComplete(); }
        catch (Throwable e) { e.printStackTrace(); }
    }
}
