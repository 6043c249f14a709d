/*
 * Injection hook that HiltAutoMeasureAreaFragment calls with its AutoMeasureAreaFragment instance.
 */
package app.common.ocr.ui.fragment.area;

import com.solnoren.aiocr.ui.fragment.area.AutoMeasureAreaFragment;

public interface AutoMeasureAreaEntryPoint {
    void injectAutoMeasureArea(AutoMeasureAreaFragment fragment);
}
