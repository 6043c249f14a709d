/*
 * Activity that sets activity_kbotic2 as its content on creation and passes every intent
 * redelivered to it to the Sensors Data push helper.
 */
package com.solnoren.aiocr.bbzaeec56;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.solnoren.aiocr.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class Kbotic2Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kbotic2);

    }
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent goes only to the helper; without setIntent, the activity's stored intent
        // stays the launch one.
        PushAutoTrackHelper.onNewIntent(this , intent);

    }
}
