/*
 * Radio-group handler that writes the chosen page direction into the dialog's PDF config and logs
 * a matching Tracker click. It then reports the radio change to Sensors analytics.
 */
package ocr.app.ui.widget.listener;

import android.widget.RadioGroup;

import com.solnoren.aiocr.R;
import com.solnoren.aiocr.model.bean.RCPdfDirection;
import com.solnoren.aiocr.ui.dialog.PdfAdjustDirectionDialog;
import com.solnoren.aiocr.utils.Tracker;
import com.hudun.sensors.bean.HdClickType;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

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
        // The config is changed before the tracking call in each branch, so the new direction is
        // already stored when the event is logged.
        if (checkedId == R.id.rb_horizontal) {
            dialog.getPdfConfig().setDirection(RCPdfDirection.Horizontal);
            Tracker.INSTANCE.trackClick("PDF预览", "", "", "横向", 0, "PDF设置", HdClickType.Button);
        } else if (checkedId != R.id.rb_vertical) {
            dialog.getPdfConfig().setDirection(RCPdfDirection.Auto);
            Tracker.INSTANCE.trackClick("PDF预览", "", "", "自动调整方向", 0, "PDF设置", HdClickType.Button);
        } else {
            dialog.getPdfConfig().setDirection(RCPdfDirection.Vertical);
            Tracker.INSTANCE.trackClick("PDF预览", "", "", "纵向", 0, "PDF设置", HdClickType.Button);
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkedId);
    }
}
