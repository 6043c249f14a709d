/*
 * Shows the activity_ztwgda0 layout once created and passes each intent sent to an already running
 * instance to the Sensors Data push helper.
 */
package com.solnoren.aiocr.bbzaeec56;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.solnoren.aiocr.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class Ztwgda0Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ztwgda0);
    }


    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after the superclass call; getIntent() still returns the starting intent, because
        // this method does not replace it.
        PushAutoTrackHelper.onNewIntent(this , intent);
    }
}
