/*
 * Runs the shared action only when more than 600 ms of elapsed realtime have passed since the
 * previous click, then reports each click to Sensors analytics.
 */
package app.base.common.listener;

import android.os.SystemClock;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ActionDebouncer implements View.OnClickListener {
    public final ThrottledAction debounceState;

    public ActionDebouncer(ThrottledAction debounceState) {
        this.debounceState = debounceState;
    }

    @Override
    public final void onClick(View view) {
        ThrottledAction actionDebouncer = this.debounceState;

        long newTimestamp = SystemClock.elapsedRealtime();
        // Clicks 500 ms apart: 500 > 600 fails, so the second click is dropped.
        boolean shouldExecute = (newTimestamp - actionDebouncer.timestamp) > 600;

        actionDebouncer.timestamp = newTimestamp;

        if (shouldExecute) {
            actionDebouncer.action.invoke();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }




}
