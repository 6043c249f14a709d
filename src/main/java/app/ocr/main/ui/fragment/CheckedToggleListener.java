/*
 * One shared listener that saves a switch's state to AppSettings as an inverted flag and then
 * reports the change to analytics.
 */
package app.ocr.main.ui.fragment;

import android.widget.CompoundButton;

import app.ocr.data.source.local.AppSettings;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class CheckedToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * It is built once in the static block and holds no fields, so this one instance can serve any
     * number of switches.
     */
    public static final CheckedToggleListener INSTANCE;
    @Override
    public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        // 保存的是“关闭”状态，取选中状态的反值
        AppSettings.INSTANCE.setFeatureDisabled(!isChecked);
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }
    static {
        CheckedToggleListener listener = new CheckedToggleListener();
        INSTANCE = listener;
    }
}
