/*
 * Click handler that collapses the example panel held in the known word's data binding, then
 * reports the click to the analytics auto-tracker.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.PageHelper;

/* Hides the camera example overlay on tap. */
public final class CameraExampleCloseListener implements android.view.View.OnClickListener {
    public final PageHelper.OcrImageKnownWord knownWord;
    public CameraExampleCloseListener(PageHelper.OcrImageKnownWord k) { knownWord = k; }
    @Override public final void onClick(android.view.View view) {
        PageHelper.OcrImageKnownWord h = this.knownWord;
        mapsdk.internal.maps.offline.download.ViewVisibilityUtils.setVisible(
                h.getDataBinding().clCameraExample,
                false
        );
        // Tracking runs after the panel is hidden and receives the clicked view, not the hidden
        // panel.
        com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
