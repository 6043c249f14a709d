/*
 * Click listener that closes the activity it holds and then reports the clicked view to the
 * analytics auto-track helper.
 */
package app.ocr.main.ui.fragment;

import android.view.View;

import com.solnoren.aiocr.ui.fragment.TranslateCollectFullActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class CloseActivityClickListener implements View.OnClickListener {
    public final TranslateCollectFullActivity activity;

    public CloseActivityClickListener(TranslateCollectFullActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // finish comes first, so the click is reported only after the close has been requested.
        this.activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
