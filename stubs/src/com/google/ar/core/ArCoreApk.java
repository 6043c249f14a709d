// Stand-in for ARCore (com.google.ar:core, not served, native). The device is a plain stand-in: the
// camera stands still 1.4 m above one flat, endless floor plane (y = 0), looking down 50 degrees
// along -Z with a 60 degree vertical field of view; every hit test lands on that plane.
// The device's AR state is chosen by the system property aiocr.ar (STATE_PROPERTY): "installed"
// (default: supported, service installed), "not-installed" (supported, service not installed) or
// "unsupported" (device not capable).
package com.google.ar.core;

import android.content.Context;

public class ArCoreApk {
    private static final ArCoreApk INSTANCE = new ArCoreApk();
    public static final String STATE_PROPERTY = "aiocr.ar";

    public enum Availability {
        UNKNOWN_ERROR, UNKNOWN_CHECKING, UNKNOWN_TIMED_OUT, UNSUPPORTED_DEVICE_NOT_CAPABLE,
        SUPPORTED_NOT_INSTALLED, SUPPORTED_APK_TOO_OLD, SUPPORTED_INSTALLED;

        /** Only a check still running is worth asking again. */
        public boolean isTransient() {
            return this == UNKNOWN_CHECKING;
        }
    }

    public static ArCoreApk getInstance() {
        return INSTANCE;
    }

    public Availability checkAvailability(Context context) {
        switch (System.getProperty(STATE_PROPERTY, "installed")) {
            case "not-installed":
                return Availability.SUPPORTED_NOT_INSTALLED;
            case "unsupported":
                return Availability.UNSUPPORTED_DEVICE_NOT_CAPABLE;
            default:
                return Availability.SUPPORTED_INSTALLED;
        }
    }
}
