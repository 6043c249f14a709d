/*
 * Runs one byte range of a request on a DownloadWorker and reports through Callback. The
 * constructor stores offset and size, sets FjQwQ to whether HTTPS was chosen and zhhhzUq to
 * SINGLE. start builds a fresh worker, copies the range into it, picks NEVER_GRADE or DEGRADE_ONLY
 * from DegradePolicy and executes it; cancel only flags the current worker.
 */
package mapsdk.internal.maps.offline.download;

import com.amap.api.mapcore.util.hg;

public class RangeDownloader {
    public hg request;
    public DownloadWorker worker;
    public long offset;
    public long size;

    public RangeDownloader(hg request, long offset, long size, boolean https) {
        var c = https ? hg.c.HTTPS : hg.c.HTTP;
        this.request = request;
        this.offset = offset;
        this.size = size;
        request.FjQwQ = c == hg.c.HTTPS;
        request.zhhhzUq = hg.a_2.SINGLE;
    }

    public final void start(Callback callback) {
        try {
            worker = new DownloadWorker();
            worker.rangeSize = size;
            worker.rangeOffset = offset;
            // init runs on every start, before canSkipDegrade is consulted.
            DegradePolicy.init();
            // Requests that may skip degradation are never downgraded; all others only degrade
            if (DegradePolicy.canSkipDegrade(request)) {
                request.XeVsDiA = hg.b.NEVER_GRADE;
                worker.execute(request, callback);
                return;
            }

            request.XeVsDiA = hg.b.DEGRADE_ONLY;
            worker.execute(request, callback);
        } catch (Exception e) {
            e.printStackTrace();
            // Setup or execute failures reach the caller through onError rather than as a thrown
            // exception.
            callback.onError(e);
        }
    }

    /**
     * Before start there is no worker and this does nothing.
     */
    public final void cancel() {
        DownloadWorker worker = this.worker;
        if (worker != null) {
            worker.cancelled = true;
        }
    }

    public interface Callback {
        void onError(Throwable e);

        void onStart();

        void onFinish();

        void onData(byte[] buf, long start);
    }
}
