// Stand-in for the HUAWEI AR Engine (com.huawei.hiar; not served, needs the AR Engine service).
// The device's AR state is chosen by the system property aiocr.ar, as for the ARCore stand-in
// (ArCoreApk.STATE_PROPERTY): "installed" (default), "not-installed" or "unsupported".
package com.huawei.hiar;

import android.content.Context;

public class AREnginesApk {
    public enum ARAvailability {
        UNKNOWN_ERROR, UNKNOWN_CHECKING, UNKNOWN_TIMED_OUT, UNSUPPORTED_DEVICE_NOT_CAPABLE,
        UNSUPPORTED_EMUI_NOT_CAPABLE, SUPPORTED_NOT_INSTALLED, SUPPORTED_APK_TOO_OLD, SUPPORTED_INSTALLED
    }

    public static ARAvailability checkAvailability(Context context) {
        switch (System.getProperty("aiocr.ar", "installed")) {
            case "not-installed":
                return ARAvailability.SUPPORTED_NOT_INSTALLED;
            case "unsupported":
                return ARAvailability.UNSUPPORTED_DEVICE_NOT_CAPABLE;
            default:
                return ARAvailability.SUPPORTED_INSTALLED;
        }
    }
}
