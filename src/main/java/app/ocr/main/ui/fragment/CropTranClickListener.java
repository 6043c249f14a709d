/*
 * On click, opens a CropTranDialog on the fragment's host activity, then reports the click to the
 * analytics auto-track helper.
 */
package app.ocr.main.ui.fragment;

import android.view.View;

import app.ocr.module.ui.dialog.CropTranDialog;
import com.solnoren.aiocr.ui.fragment.RCCropTranFragment;
import com.solnoren.frame.base.BetterBaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class CropTranClickListener implements View.OnClickListener {
    public final RCCropTranFragment fragment;

    public CropTranClickListener(RCCropTranFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BetterBaseFragment baseFragment = this.fragment;
        // The dialog is built on the activity from getBaseActivity, not on the fragment itself.
        new CropTranDialog(baseFragment.getBaseActivity()).showDialog();
        // Runs after the dialog is shown, so every click is tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
