package inject.generated.app.ui.activity.qrcode;

import com.solnoren.aiocr.ui.activity.qrcode.ScanQRCodeActivity;

/**
 * Injects ScanQRCodeActivity: implemented by the app's component, reached through generatedComponent().
 */
public interface ScanQRCodeActivityInjector {
    void inject(ScanQRCodeActivity target);
}
