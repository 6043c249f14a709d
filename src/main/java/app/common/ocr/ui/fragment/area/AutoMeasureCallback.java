/*
 * Callback interface whose single method receives an AutoMeasureFragment; InjectableFragment calls
 * it on first attach.
 */
package app.common.ocr.ui.fragment.area;

import com.solnoren.aiocr.ui.fragment.area.AutoMeasureFragment;

/**
 * AutoMeasureCallback - 注入 AutoMeasureFragment 的回调。
 */
public interface AutoMeasureCallback {
    void onFragmentReady(AutoMeasureFragment fragment);
}
