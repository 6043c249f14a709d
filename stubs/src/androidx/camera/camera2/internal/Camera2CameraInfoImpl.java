// Stand-in for CameraX (androidx.camera, not served). The "camera" is an image file: the system
// property aiocr.camera.image (ImageFileDevice.PROPERTY) names it; preview, analysis frames and
// captured photos are all that picture.
package androidx.camera.camera2.internal;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.ZoomState;
import androidx.lifecycle.LiveData;

public final class Camera2CameraInfoImpl implements CameraInfo {
    private final String cameraId;
    private final LiveData<ZoomState> zoomState;

    public Camera2CameraInfoImpl(String cameraId, LiveData<ZoomState> zoomState) {
        this.cameraId = cameraId;
        this.zoomState = zoomState;
    }

    public String getCameraId() {
        return cameraId;
    }

    @Override
    public LiveData<ZoomState> getZoomState() {
        return zoomState;
    }

    @Override
    public int getSensorRotationDegrees() {
        return 0;
    }
}
