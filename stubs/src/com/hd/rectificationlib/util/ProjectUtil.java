// Stand-in for the maker's profile-editing library com.hd.rectificationlib (unpublished), written from
// its callers (RectificationEditDataActivity, TbsInitializer).
package com.hd.rectificationlib.util;

public class ProjectUtil {
    private static final long MIN_INTERVAL_MS = 500;
    private static long lastClick;

    /** False for a click less than 500 ms after the previous accepted one. */
    public static synchronized boolean isNotFastClick() {
        long now = android.os.SystemClock.elapsedRealtime();
        if (now - lastClick < MIN_INTERVAL_MS) return false;
        lastClick = now;
        return true;
    }
}
