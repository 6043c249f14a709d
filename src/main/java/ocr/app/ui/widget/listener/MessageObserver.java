/*
 * A shared, stateless observer that shows each emitted String as a toast; a value that is not a
 * String fails the cast.
 */
package ocr.app.ui.widget.listener;

import ocr.app.ui.widget.util.UiUtils;

import androidx.lifecycle.Observer;

public final class MessageObserver implements Observer {
    public static final MessageObserver INSTANCE = new MessageObserver();

    @Override
    public final void onChanged(Object value) {
        String message = (String) value;
        UiUtils.showToast(message);
    }
}
