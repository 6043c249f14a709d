/*
 * Callback interface whose single method receives an AreaMeasurePreviewFragment once it is ready.
 */
package app.common.ocr.ui.fragment.area;

import com.solnoren.aiocr.ui.fragment.area.AreaMeasurePreviewFragment;

/**
 * AreaPreviewCallback - 注入 AreaMeasurePreviewFragment 的回调。
 */
public interface AreaPreviewCallback {
    void onPreviewReady(AreaMeasurePreviewFragment fragment);
}
