/*
 * Stateless observer that hands each emitted String to UiUtils.showToast, so the one shared
 * INSTANCE serves every registration.
 */
package ocr.app.ui.widget.listener;

import ocr.app.ui.widget.util.UiUtils;

import androidx.lifecycle.Observer;

public final class ToastObserver implements Observer {
    public static final ToastObserver INSTANCE = new ToastObserver();

    @Override
    public final void onChanged(Object obj) {
        UiUtils.showToast((String) obj);
    }
}
