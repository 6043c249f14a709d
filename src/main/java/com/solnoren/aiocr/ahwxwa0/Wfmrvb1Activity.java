/*
 * Activity that sets the activity_wfmrvb1 layout in onCreate and passes intents delivered while it
 * is alive to the Sensors Data push helper.
 */
package com.solnoren.aiocr.ahwxwa0;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.solnoren.aiocr.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class Wfmrvb1Activity extends Activity {
    /**
     * The system creates activities through a public no-argument constructor; this one does
     * nothing extra.
     */
    public Wfmrvb1Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_wfmrvb1);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the intent argument is tracked; getIntent() keeps returning the intent the activity
        // started with.
        PushAutoTrackHelper.onNewIntent(this , intent);
    }
}
