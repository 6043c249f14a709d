/*
 * Runnable that looks up the OcrToggleButton's view-tree LifecycleOwner and registers a
 * ToggleStateObserver for the button on its checkedState with that owner; without an owner,
 * nothing is registered.
 */
package ocr.ui.widget.helper.view;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewKt;

import com.solnoren.aiocr.ui.view.OcrToggleButton;

public final class ToggleObserverTask implements Runnable {
    public final OcrToggleButton button;

    public ToggleObserverTask(OcrToggleButton ocrToggleButton) {
        this.button = ocrToggleButton;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LifecycleOwner owner = ViewKt.findViewTreeLifecycleOwner(button);
        if (owner != null) {
            button.checkedState.observe(owner, new ToggleStateObserver<>(button));
        }
    }
}
