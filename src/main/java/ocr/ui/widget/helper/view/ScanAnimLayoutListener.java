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
        // A scan started while the view was hidden (no height yet) runs down the height it has now.
        if (scanAnimView.getScanAnimator() != null) scanAnimView.getScanAnimator().setFloatValues(0f, scanAnimView.viewHeight - scanAnimView.getMDataBinding().rightIcon.getMeasuredHeight());
    }
}
