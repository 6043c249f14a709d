/*
 * Counts clicks that each come less than 600 ms after the previous one, runs the shared action
 * once the count reaches two, and then restarts the count. Every click is also reported to Sensors
 * analytics.
 */
package app.base.common.listener;

import android.os.SystemClock;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DoubleClickListener implements View.OnClickListener {
    public final DebouncedAction state;


    public DoubleClickListener(DebouncedAction state) {
        this.state = state;
    }

    @Override
    public final void onClick(View view) {
        DebouncedAction doubleAction = this.state;

        long newTimestamp = SystemClock.elapsedRealtime();
        long timeSinceLastEvent = newTimestamp - doubleAction.timestamp;
        doubleAction.timestamp = newTimestamp;

        // 根据时间间隔决定是否递增计数器或重置计数器
        if (timeSinceLastEvent < 600) {
            doubleAction.index++;
        } else {
            doubleAction.index = 1;
        }

        // 检查是否达到了双击的计数阈值，并执行相应的动作
        if (doubleAction.index >= 2) {
            doubleAction.action.invoke();
            // Resetting to 0 means a third quick tap only brings the count back to 1, so three
            // fast taps fire the action once, not twice.
            doubleAction.index = 0;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
