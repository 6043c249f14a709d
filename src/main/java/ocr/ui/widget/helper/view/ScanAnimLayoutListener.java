package ocr.ui.widget.helper.view;

import android.view.ViewTreeObserver;

import com.solnoren.aiocr.ui.view.ScanAnimView;

public final class ScanAnimLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ScanAnimView scanAnimView;

    public ScanAnimLayoutListener(ScanAnimView scanAnimView) {
        this.scanAnimView = scanAnimView;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // Runs on every global layout pass, so viewHeight follows the latest laid-out height.
        scanAnimView.viewHeight = scanAnimView.getHeight();
    }
}
