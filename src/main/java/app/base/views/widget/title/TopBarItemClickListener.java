/*
 * Treats any click on its view as a back tap on the item's TopBarActions listener, then reports
 * the click to Sensors Data tracking.
 */
package app.base.views.widget.title;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class TopBarItemClickListener implements View.OnClickListener {
    public final TopBarItem item;

    @Override
    public final void onClick(View view) {
        TopBarItem item = this.item;
        // listener is not set by TopBarItem's constructor, so it must be assigned before the first
        // click or this throws NullPointerException.
        item.listener.onBackClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public TopBarItemClickListener(TopBarItem item) {
        this.item = item;
    }
}
