// Stand-in for the maker's profile-editing library com.hd.rectificationlib (unpublished), written from
// its callers (RectificationEditDataActivity, TbsInitializer).
// Runtime permission requests: request() remembers what to do once the user answers, and
// onRequestPermissionsResult (forwarded by the activity) runs it.
package com.hd.rectificationlib.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import java.util.HashMap;
import java.util.Map;

public final class PermissionUtils {
    public static final PermissionUtils INSTANCE = new PermissionUtils();

    public interface Callback {
        void onResult(boolean granted);
    }

    private final Map<Integer, Callback> pending = new HashMap<>();

    private PermissionUtils() {
    }

    public void request(Activity activity, int requestCode, String[] permissions, Callback callback) {
        pending.put(requestCode, callback);
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        Callback callback = pending.remove(requestCode);
        if (callback == null) return;
        boolean granted = grantResults.length > 0;
        for (int r : grantResults) granted &= r == PackageManager.PERMISSION_GRANTED;
        callback.onResult(granted);
    }
}
