// Stand-in for CameraX (androidx.camera, not served). The "camera" is an image file: the system
// property aiocr.camera.image (ImageFileDevice.PROPERTY) names it; preview, analysis frames and
// captured photos are all that picture.
// A picture is always in focus: focus and metering succeed at once; zoom is kept between 1 and 4.
package androidx.camera.core;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

public final class CameraControl {
    public static final class OperationCanceledException extends Exception {
        public OperationCanceledException(String message) {
            super(message);
        }
    }

    private final MutableLiveData<ZoomState> zoomState;
    private boolean torch;

    CameraControl(MutableLiveData<ZoomState> zoomState) {
        this.zoomState = zoomState;
    }

    public ListenableFuture<Void> enableTorch(boolean torch) {
        this.torch = torch;
        return Futures.immediateFuture(null);
    }

    public ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action) {
        return Futures.immediateFuture(new FocusMeteringResult(true));
    }

    public ListenableFuture<Void> setZoomRatio(float ratio) {
        float r = Math.max(Camera.MIN_ZOOM, Math.min(Camera.MAX_ZOOM, ratio));
        zoomState.postValue(Camera.zoom(r));
        return Futures.immediateFuture(null);
    }
}
