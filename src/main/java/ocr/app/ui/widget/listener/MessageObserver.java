package ocr.app.ui.widget.listener;

import app.core.main.ui.util.UiUtils;

import androidx.lifecycle.Observer;

/**
 * Shared stateless instance; each emitted string is shown as a toast.
 */
public final class MessageObserver implements Observer {
    public static final MessageObserver INSTANCE = new MessageObserver();

    @Override
    public final void onChanged(Object value) {
        String message = (String) value;
        UiUtils.showToast(message);
    }
}
