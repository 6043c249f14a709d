// Stand-in for the SensorsAnalytics SDK's auto-track helper (not served): the calls its build plugin
// put into click handlers. Analytics records nothing here.
package com.sensorsdata.analytics.android.autotrack.aop;

import android.content.DialogInterface;
import android.view.View;
import android.widget.RadioGroup;

public class SensorsDataAutoTrackHelper {
    public static void trackViewOnClick(View view) {
    }

    public static void trackRadioGroup(RadioGroup group, int checkedId) {
    }

    public static void trackDialog(DialogInterface dialog, int which) {
    }

    public static void trackTabLayoutSelected(Object tabLayout, Object tab) {
    }
}
