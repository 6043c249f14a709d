/*
 * Click handler that builds a new ConfirmPopup from the stored context on each click and shows it,
 * then reports the click to SensorsDataAutoTrackHelper.
 */
package ocr.app.ui.widget.listener;

import android.content.Context;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class CacheClearClickListener implements View.OnClickListener {
    /**
     * Used only to construct the popup.
     */
    public final Context context;

    public CacheClearClickListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        new ConfirmPopup(context).show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
