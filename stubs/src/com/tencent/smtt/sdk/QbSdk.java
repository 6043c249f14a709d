// Stand-in for Tencent TBS (X5 web core and document reader; not served, its core downloads at run time).
// No X5 core can be had here: initialisation finishes at once and reports that the X5 core is not
// in use (onViewInitFinished(false)), as TBS does when it falls back to the system WebView.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.smtt.utils.TbsLogClient;

import java.util.HashMap;
import java.util.Map;

public class QbSdk {
    private static final Map<String, Object> settings = new HashMap<>();
    private static boolean downloadWithoutWifi;
    private static TbsLogClient logClient;
    private static TbsListener listener;

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5);
    }

    public static void initTbsSettings(Map<String, Object> map) {
        settings.putAll(map);
    }

    public static void setDownloadWithoutWifi(boolean enabled) {
        downloadWithoutWifi = enabled;
    }

    public static void setTbsLogClient(TbsLogClient client) {
        logClient = client;
    }

    public static void setTbsListener(TbsListener tbsListener) {
        listener = tbsListener;
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        });
    }

    public static boolean isTbsCoreInited() {
        return false;
    }

    public static void reset(Context context, boolean deleteInstalled) {
    }

    public static void resetDecoupleCore(Context context) {
    }

    public static void clear(Context context) {
    }
}
