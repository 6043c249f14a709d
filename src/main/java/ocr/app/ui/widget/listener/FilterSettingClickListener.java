/*
 * Confirms the camera filter choice. It copies the selected index from the dialog's view model
 * into AppSettings, passes the stored value to the supplied callback and then closes the dialog.
 */
package ocr.app.ui.widget.listener;

import android.view.View;

import com.solnoren.aiocr.ui.dialog.CameraFilterSettingDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.ocr.data.source.local.AppSettings;
import kotlin.jvm.functions.Function1;

public final class FilterSettingClickListener implements View.OnClickListener {
    public final CameraFilterSettingDialog dialog;
    /**
     * A required callback; it is invoked without a null check.
     */
    public final Function1 onFilterChanged;

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        CameraFilterSettingDialog dialog = this.dialog;
        Function1 onFilterChanged = this.onFilterChanged;
        AppSettings settings = AppSettings.INSTANCE;
        int selectedPosition = dialog.getMFilterSettingVm().getSelectedIndex();
        AppSettings.INSTANCE.setCameraFilterIndex(selectedPosition);
        // Reads the index back from AppSettings instead of reusing selectedPosition, so the
        // callback gets whatever the setting holds after the write.
        onFilterChanged.invoke(settings.getCameraFilterIndex());
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public FilterSettingClickListener(CameraFilterSettingDialog cameraFilterSettingDialog, Function1 onFilterChanged) {
        this.dialog = cameraFilterSettingDialog;
        this.onFilterChanged = onFilterChanged;
    }
}
