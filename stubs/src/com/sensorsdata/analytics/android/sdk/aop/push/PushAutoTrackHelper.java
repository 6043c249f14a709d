// Stand-in for the SensorsAnalytics SDK's push-click helper (not served). Records nothing.
package com.sensorsdata.analytics.android.sdk.aop.push;

import android.content.Intent;

public class PushAutoTrackHelper {
    public static void onNewIntent(Object activity, Intent intent) {
    }
}
