package ocr.app.ui.widget.listener;

import android.widget.RadioGroup;

import com.solnoren.aiocr.R;
import com.solnoren.aiocr.model.bean.RCPdfDirection;
import com.solnoren.aiocr.ui.dialog.PdfAdjustDirectionDialog;
import com.solnoren.aiocr.utils.Tracker;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stores the direction chosen in the radio group in the dialog's config and logs the choice.
 */
public final class PdfDirectionCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final PdfAdjustDirectionDialog dialog;

    public PdfDirectionCheckListener(PdfAdjustDirectionDialog pdfAdjustDirectionDialog) {
        this.dialog = pdfAdjustDirectionDialog;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        PdfAdjustDirectionDialog dialog = this.dialog;
        int startIndex = PdfAdjustDirectionDialog.START_INDEX;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        if (checkedId == R.id.tvHorizontal) {
            dialog.config.setDirection(RCPdfDirection.Horizontal);
            Tracker.trackEvent$default(Tracker.INSTANCE, "PDF预览", null, null, "横向", 0, "PDF设置", null, 86);
        } else if (checkedId != R.id.tvVertical) {
            dialog.config.setDirection(RCPdfDirection.Auto);
            Tracker.trackEvent$default(Tracker.INSTANCE, "PDF预览", null, null, "自动调整方向", 0, "PDF设置", null, 86);
        } else {
            dialog.config.setDirection(RCPdfDirection.Vertical);
            Tracker.trackEvent$default(Tracker.INSTANCE, "PDF预览", null, null, "纵向", 0, "PDF设置", null, 86);
        }
        // Analytics tracking runs after the direction is stored, on every branch.
        SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkedId);
    }
}
