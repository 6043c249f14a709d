/*
 * Runnable that hands a captured photo path and its point list back to the camera fragment when it
 * runs, wrapping them in a points result.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.RCReMakeCameraFragment;

import java.util.ArrayList;

public final class CameraPhotoPointsTask implements Runnable {
    public final RCReMakeCameraFragment fragment;
    public final String photoPath;
    public final ArrayList points;
    public CameraPhotoPointsTask(RCReMakeCameraFragment f, String p, ArrayList pts) {
        fragment = f; photoPath = p; points = pts;
    }
    @Override public final void run() {
        // Buttons are restored before the result is posted, so the fragment's controls are back
        // before it handles the result.
        fragment.restoreButtons();
        RCReMakeCameraFragment.postRemakeResult(fragment, app.common.base.helper.OcrResultFactory.INSTANCE.createPointsResult(photoPath, points));
    }
}
