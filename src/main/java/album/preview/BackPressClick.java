/*
 * Click listener that acts as a back button for the preview fragment: it sends a back press to the
 * fragment's base activity, then records the click for auto-tracking.
 */
package album.preview;

import android.view.View;

import com.solnoren.frame.base.BetterBaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class BackPressClick implements View.OnClickListener {
    public final PreviewFragment host;

    public BackPressClick(PreviewFragment imageListHost) {
        this.host = imageListHost;
    }

    @Override
    public final void onClick(View view) {
        BetterBaseFragment fragment = host;
        fragment.getBaseActivity().onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
