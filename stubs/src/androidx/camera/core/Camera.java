// Stand-in for CameraX (androidx.camera, not served). The "camera" is an image file: the system
// property aiocr.camera.image (ImageFileDevice.PROPERTY) names it; preview, analysis frames and
// captured photos are all that picture.
// A bound camera: its info (a Camera2CameraInfoImpl with the lens's id) and its control.
package androidx.camera.core;

import androidx.camera.camera2.internal.Camera2CameraInfoImpl;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

public final class Camera {
    static final float MIN_ZOOM = 1f;
    static final float MAX_ZOOM = 4f;

    private final MutableLiveData<ZoomState> zoomState = new MutableLiveData<>(zoom(MIN_ZOOM));
    private final Camera2CameraInfoImpl info;
    private final CameraControl control = new CameraControl(zoomState);
    private final List<UseCase> useCases;

    public Camera(int lensFacing, List<UseCase> useCases) {
        this.info = new Camera2CameraInfoImpl(String.valueOf(lensFacing == CameraSelector.LENS_FACING_FRONT ? 1 : 0), zoomState);
        this.useCases = useCases;
        for (UseCase useCase : useCases) useCase.attach(this);
    }

    public CameraInfo getCameraInfo() {
        return info;
    }

    public CameraControl getCameraControl() {
        return control;
    }

    /** Detaches the use cases (ProcessCameraProvider.unbindAll). */
    public void close() {
        for (UseCase useCase : useCases) useCase.detach();
    }

    static ZoomState zoom(float ratio) {
        return new ZoomState() {
            @Override
            public float getZoomRatio() {
                return ratio;
            }

            @Override
            public float getMaxZoomRatio() {
                return MAX_ZOOM;
            }

            @Override
            public float getMinZoomRatio() {
                return MIN_ZOOM;
            }

            @Override
            public float getLinearZoom() {
                return (ratio - MIN_ZOOM) / (MAX_ZOOM - MIN_ZOOM);
            }
        };
    }
}
