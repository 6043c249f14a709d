/*
 * Background task that runs an optional version check and then starts the al downloader with
 * OfflineDownloadManager.currentVersion. When checkUpdatePending is set it requires a network
 * connection, sends a VersionCheckRequest, clears the flag on any non-null reply and calls
 * handleUpdate if that reply reports an update. A failed connection check throws an AMapException,
 * which is printed and skips the download for this run.
 */
package mapsdk.internal.maps.offline.download;

import com.amap.api.mapcore.util.al;
import com.amap.api.maps.AMapException;

public final class DownloadTask extends AssetTaskBase {
    public final OfflineDownloadManager task;
    public final al downloader;

    public DownloadTask(OfflineDownloadManager task, al downloader) {
        this.task = task;
        this.downloader = downloader;
    }

    @Override
    public final void runTask() {
        try {
            OfflineDownloadManager task = this.task;
            // Check the server for a newer version before downloading, once per pending request
            if (task.checkUpdatePending) {
                if (!CameraLimits.isNetworkConnected(task.context))
                    throw new AMapException("http连接失败 - ConnectionException");
                VersionCheckRequest offlineHttpResponseTask = new VersionCheckRequest(task.context, OfflineDownloadManager.currentVersion);
                VersionCheckResult offlineHttpResponse = (VersionCheckResult)offlineHttpResponseTask.execute();
                // A null reply leaves checkUpdatePending set, so the next run checks again.
                if (offlineHttpResponse != null) {
                    task = this.task;
                    task.checkUpdatePending = false;
                    if (offlineHttpResponse.hasUpdate)
                        task.handleUpdate();
                }
            }
            al downloader = this.downloader;
            // currentVersion is read after the check and any handleUpdate call.
            downloader.PlfLx = OfflineDownloadManager.currentVersion;
            downloader.lBEMqc();
        } catch (AMapException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            // Any other failure, including one raised by the downloader, is sent to ErrorLog under
            // the manager's name instead of being printed.
            ErrorLog.logException(e, "OfflineDownloadManager", "startDownloadRunnable");
        }
    }
}
