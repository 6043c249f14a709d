/*
 * Each time it is called, copies the OcrScanAnimView's current laid-out height into its scan
 * height, so the scan height matches the height from the latest layout pass.
 */
package ocr.ui.widget.helper.view;

import android.view.ViewTreeObserver;

import com.solnoren.aiocr.ui.view.OcrScanAnimView;

public final class OcrScanLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final OcrScanAnimView scanAnimView;

    public OcrScanLayoutListener(OcrScanAnimView ocrScanAnimView) {
        this.scanAnimView = ocrScanAnimView;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        scanAnimView.setScanHeight(scanAnimView.getHeight());
    }
}
