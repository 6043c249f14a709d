// Stand-in for the MSA OAID SDK com.bun.miitmdid (vendor AAR with native code, not served).
// This host has no OAID provider: InitCert accepts a non-empty certificate, InitSdk answers
// INIT_ERROR_DEVICE_NOSUPPORT (the caller then hands an empty IdSupplierImpl to its listener).
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.pojo.IdSupplierImpl;

public class MdidSdkHelper {
    public static final int INIT_INFO_RESULT_OK = 1008610;
    public static final int INIT_ERROR_MANUFACTURER_NOSUPPORT = 1008611;
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;
    public static final int INIT_ERROR_LOAD_CONFIGFILE = 1008613;
    public static final int INIT_INFO_RESULT_DELAY = 1008614;
    public static final int INIT_ERROR_SDK_CALL_ERROR = 1008615;
    public static final int INIT_ERROR_CERT_ERROR = 1008616;

    private static boolean certInit;
    private static long timeout = 5000L;

    public static boolean InitCert(Context context, String cert) {
        certInit = cert != null && !cert.isEmpty();
        return certInit;
    }

    public static void setGlobalTimeout(long millis) {
        timeout = millis;
    }

    public static int InitSdk(Context context, boolean isLogOn, boolean isGetOAID, boolean isGetVAID,
                              boolean isGetAAID, IIdentifierListener listener) {
        if (!certInit) {
            return INIT_ERROR_CERT_ERROR;
        }
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }

    /** The SDK's native library (libmsaoaidsec) the app loads first: this host has none to load. */
    public static void loadLibrary(String name) {
    }
}
