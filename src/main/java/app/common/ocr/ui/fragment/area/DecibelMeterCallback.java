/*
 * Listener with a single shared INSTANCE that overrides nothing, adding no behaviour of its own.
 */
package app.common.ocr.ui.fragment.area;

import com.bravotra.mesurecore.view.DecibelMeterView;

public final class DecibelMeterCallback implements DecibelMeterView.DecibelChangeListener {
    public static final DecibelMeterCallback INSTANCE = new DecibelMeterCallback();
}
