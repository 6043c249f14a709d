/*
 * Entry point for offline map downloads. The constructor validates the SDK setup and throws on
 * failure. It then builds two main-looper handlers, takes the OfflineDownloader, wires a
 * DownloadListener to it, and initialises it. Download methods then delegate to that downloader.
 * Results come back to callback through DownloadListener on mainHandler. For a province,
 * downloadCity queues one download per city on postHandler.
 */
package app.sdk.maps.api.offline;

import mapsdk.internal.maps.offline.download.CameraLimits;
import app.sdk.maps.internal.util.CreateFolderDialog;
import app.sdk.maps.internal.util.DelegateClickTarget;
import app.sdk.maps.internal.util.OfflineDownloader;
import app.sdk.maps.internal.util.OfflineListenerAdapter;
import app.sdk.maps.internal.util.SdkInitializer;
import app.sdk.maps.internal.util.StatisticsReporter;

import android.content.Context;
import android.os.Handler;

import com.amap.api.mapcore.util.al;
import com.amap.api.mapcore.util.fd;
import com.amap.api.maps.AMapException;
import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapProvince;

import java.util.HashMap;

public final class OfflineMapManager {
    /**
     * 构造函数
     *
     * @param context        应用Context
     */
    public OfflineMapManager(Context context, Callback cbk) throws Exception {
        // A non-success code aborts construction with the result's message, before any field is
        // set.
        CreateFolderDialog result = fd.bjWlay(context, CameraLimits.getSdkInfo());
        if (result.code != fd.c.SuccessCode) {
            throw new Exception(result.message);
        }
        callback = cbk;
        appContext = context.getApplicationContext();
        // Both handlers use the main looper: mainHandler carries result callbacks from
        // DownloadListener, and postHandler carries the queued city downloads.
        mainHandler = new Handler(appContext.getMainLooper());
        postHandler = new Handler(appContext.getMainLooper());

        appContext = context.getApplicationContext();
        // Static flag, reset before getInstance so a later construction starts with it false.
        OfflineDownloader.stopped = false;
        downloader = OfflineDownloader.getInstance(appContext);
        // Overwrites any listener already set on the downloader object returned above.
        downloader.listener = new DownloadListener(this);
        try {
            // If init throws, provinceIndex stays null, and downloadCity reports unknown non-city
            // codes as missing.
            downloader.init();
            provinceIndex = downloader.provinceIndex;
            // Static flag set only after a successful report, so a failed report is retried on the
            // next construction.
            if (!StatisticsReporter.reported) {
                try {
                    HashMap params = new HashMap<>();
                    params.put("amap_3dmap_offlinemap", 1);
                    StatisticsReporter.report(context, "O010", StatisticsReporter.toJson(params));
                    StatisticsReporter.reported = true;
                } catch (Throwable ignored){}
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Outside the try, so it runs even when downloader init failed.
        SdkInitializer.Holder.INSTANCE.init(appContext);
    }

    public Listener listener;
    public Callback callback;
    public Handler mainHandler;
    public Handler postHandler;
    public Context appContext;
    public OfflineDownloader downloader;
    public DelegateClickTarget provinceIndex;

    /**
     * Holds the tasks lock while scanning. Only the first task whose EJmzJNmU equals bYHVB gets
     * nchFqrSt.
     */
    public final void stopCurrentDownload() {
        OfflineDownloader current = downloader;
        synchronized (current.tasks) {
            for (al task : current.tasks) {
                if (task.EJmzJNmU.equals(task.bYHVB)) {
                    task.EJmzJNmU.nchFqrSt();
                    break;
                }
            }
        }
    }

    /**
     * Downloader errors are printed and not rethrown to the caller.
     */
    public final void downloadProvince(String cityCode) throws AMapException {
        try {
            downloader.downloadProvince(cityCode);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void downloadCity(String cityCode) {
        try {
            // A code that matches a city downloads directly; otherwise it is looked up as a
            // province.
            boolean exists = downloader.findCity(cityCode) != null;
            if (exists) {
                downloader.downloadCity(cityCode);
                return;
            }
            OfflineMapProvince province;
            province = provinceIndex == null ? null : provinceIndex.findProvince(cityCode);
            // Unknown province or no city list gives one failure result naming the code.
            if (province == null || province.bjWlay() == null) {
                Callback cb = callback; if (cb != null) ((OfflineListenerAdapter) cb).onDownloadResult(false, cityCode, "没有该城市");
                return;
            }
            // Each city is posted separately, so the method returns before any starts. For a
            // province of 3 cities, 3 runnables run in order later on the main thread. cityName is
            // copied per iteration for the closure.
            for (OfflineMapCity c : province.bjWlay()) {
                final String cityName = c.OFHAQva;
                postHandler.post(new Runnable() {
                    @Override
                    public final void run() {
                        downloader.downloadCity(cityName);
                    }
                });
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty marker types: call sites cast the stored objects to OfflineListenerAdapter to use
     * them.
     */
    public interface Listener {}
    public interface Callback {}
}
