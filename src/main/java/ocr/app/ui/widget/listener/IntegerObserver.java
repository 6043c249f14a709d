/*
 * A shared, stateless observer that reads each emitted value as an Integer resource id and shows
 * it as a toast.
 */
package ocr.app.ui.widget.listener;

import ocr.app.ui.widget.util.UiUtils;

import androidx.lifecycle.Observer;

public final class IntegerObserver implements Observer {
    public static final IntegerObserver INSTANCE = new IntegerObserver();

    @Override
    public final void onChanged(Object value) {
        Integer messageRes = (Integer) value;
        UiUtils.showToastRes(messageRes);
    }
}
