// Stand-in for the maker's analytics wrapper over SensorsAnalytics (com.hudun.sensors, unpublished):
// the channel name written into a channel build of the APK; this build carries none.
package com.hudun.sensors.utils;

import android.content.Context;

public class ChannelUtil {
    public static String getChannel(Context context, String defaultChannel) {
        return defaultChannel;
    }
}
