// Stand-in for the maker's analytics wrapper over SensorsAnalytics (com.hudun.sensors, unpublished):
// the device's ANDROID_ID.
package com.hudun.sensors.utils;

import android.content.Context;
import android.provider.Settings;

public class SensorsUtil {
    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
