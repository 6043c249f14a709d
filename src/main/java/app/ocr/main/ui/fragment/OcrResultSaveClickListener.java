/*
 * Click handler that posts the current words text on the isFromAiText bus channel, marks the shown
 * record as read, and then closes the host activity.
 */
package app.ocr.main.ui.fragment;

import android.view.View;

import com.solnoren.aiocr.ui.fragment.OCRResultPreViewV1800Fragment;
import com.solnoren.aiocr.ui.viewmodel.RecordViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.main.ui.databinding.ScanBannerBinding;

public final class OcrResultSaveClickListener implements View.OnClickListener {

    public final OCRResultPreViewV1800Fragment fragment;

    public OcrResultSaveClickListener(OCRResultPreViewV1800Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final OCRResultPreViewV1800Fragment resultFragment = this.fragment;
        // Posts null when there is no current words fragment; otherwise it posts the inputText
        // contents as a String.
        LiveEventBus
                .get("isFromAiText", String.class)
                .post(resultFragment.getCurrentWordsFragment() == null ? null : ((ScanBannerBinding) resultFragment.getCurrentWordsFragment().getBinding()).inputText.getText().toString());
        // The second argument is passed as null.
        resultFragment.getViewModel().updateRecordRead(resultFragment.bean, null);
        resultFragment.getBaseActivity().finish();
        // The click is reported to tracking last, after finish has been requested.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
