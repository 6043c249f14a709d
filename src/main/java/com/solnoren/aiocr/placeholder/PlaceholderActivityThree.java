/*
 * Minimal activity that shows the activity_placeholder_three layout. When it is relaunched with a
 * new intent, it runs the platform handling first and then passes the intent to the Sensors Data
 * push auto-track helper.
 */
package com.solnoren.aiocr.placeholder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.solnoren.aiocr.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class PlaceholderActivityThree extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_placeholder_three);
  }

  @Override
  @SensorsDataInstrumented
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    PushAutoTrackHelper.onNewIntent(this, intent);
  }
}
