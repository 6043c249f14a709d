/*
 * Dialog click handler that dismisses the dialog, finishes the activity hosting the
 * length-measurement fragment, then passes the dialog and the clicked button index to
 * SensorsDataAutoTrackHelper.trackDialog.
 */
package app.common.ocr.ui.fragment.area;

import android.content.DialogInterface;

import com.solnoren.aiocr.ui.fragment.area.ArMeasureLengthFragment;
import com.solnoren.frame.base.BetterBaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ArMeasureLengthExitListener implements DialogInterface.OnClickListener {
    public final ArMeasureLengthFragment fragment;

    public ArMeasureLengthExitListener(ArMeasureLengthFragment arMeasureLengthFragment) {
        this.fragment = arMeasureLengthFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        BetterBaseFragment arMeasureLengthFragment = this.fragment;
        // The dialog is dismissed before the activity is told to finish, so it is not left showing
        // on a finishing activity; tracking runs last with the same button index i.
        dialogInterface.dismiss();
        arMeasureLengthFragment.getBaseActivity().finish();
        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
    }
}
