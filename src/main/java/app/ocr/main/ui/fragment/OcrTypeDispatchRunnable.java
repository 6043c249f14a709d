/*
 * Opens one of the PDF preview fragment's dialogs, chosen by the ordinal of the current record's
 * OCR type. It keeps a reference to that fragment and does nothing for unmatched types.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.model.bean.RCOcrRecordBean;
import com.solnoren.aiocr.ui.fragment.RCPdfImagePreViewFragment;

/**
 * OCR 类型分发 Runnable
 */
public final class OcrTypeDispatchRunnable implements Runnable {
    public final RCPdfImagePreViewFragment fragment;
    
    @Override
    public final void run() {
        RCPdfImagePreViewFragment rCPdfImagePreViewFragment = fragment;
        int i = RCPdfImagePreViewFragment.defaultValue;
        RCOcrRecordBean rCOcrRecordBean = rCPdfImagePreViewFragment.record;
        // Depends on enum declaration order, so reordering the OCR type enum changes which dialog
        // opens; the record and its type must be non-null. Ordinal 30, like any ordinal outside 29
        // and 31 to 34, returns without action.
        switch (rCOcrRecordBean.getOcrType().ordinal()) {
            case 29:
                rCPdfImagePreViewFragment.showWaterMarkDialog();
                return;
            case 30:
            default:
                return;
            case 31:
                rCPdfImagePreViewFragment.showCompressDialog();
                return;
            case 32:
                rCPdfImagePreViewFragment.showSetPasswordDialog();
                return;
            case 33:
                rCPdfImagePreViewFragment.showAdjustDirectionDialog();
                return;
            case 34:
                rCPdfImagePreViewFragment.showAdjustSizeDialog();
                return;
        }
    }

    public OcrTypeDispatchRunnable(RCPdfImagePreViewFragment rCPdfImagePreViewFragment) {
        this.fragment = rCPdfImagePreViewFragment;
    }
}
