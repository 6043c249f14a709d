/*
 * Maps a radio choice in the count style dialog onto the dialog's editing style. It then reports
 * the resulting show type and number flag to an optional callback and to analytics.
 */
package ocr.app.ui.widget.listener;

import android.widget.RadioGroup;

import com.solnoren.aiocr.ui.dialog.CountStyleSettingDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.functions.Function2;

public final class CountStyleCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final CountStyleSettingDialog dialog;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        CountStyleSettingDialog dialog = this.dialog;
        // The four ids form a two-by-two grid. Two set show type 1 and two set show type 0, and
        // each pair differs only in whether numbers are shown. An unmatched id leaves the style
        // unchanged.
        switch (checkedId) {
            case 2131297804:
                dialog.getEditingStyle().setHaveNumber(false);
                dialog.getEditingStyle().setShowType(1);
                break;
            case 2131297805:
                dialog.getEditingStyle().setHaveNumber(true);
                dialog.getEditingStyle().setShowType(1);
                break;
            case 2131297819:
                dialog.getEditingStyle().setHaveNumber(false);
                dialog.getEditingStyle().setShowType(0);
                break;
            case 2131297820:
                dialog.getEditingStyle().setHaveNumber(true);
                dialog.getEditingStyle().setShowType(0);
                break;
            default:
                break;
        }
        // The values are read back from the style, so the callback sees the current state even
        // when the id matched no case.
        Function2 onStyleChanged = dialog.getCheckedChangeListener();
        if (onStyleChanged != null) {
            onStyleChanged.invoke(dialog.getEditingStyle().getShowType(), dialog.getEditingStyle().getHaveNumber());
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    public CountStyleCheckedListener(CountStyleSettingDialog dialog) {
        this.dialog = dialog;
    }
}
