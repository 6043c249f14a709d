// Stand-in for CameraX (androidx.camera, not served). The "camera" is an image file: the system
// property aiocr.camera.image (ImageFileDevice.PROPERTY) names it; preview, analysis frames and
// captured photos are all that picture.
// A use case is attached to the camera while bound.
package androidx.camera.core;

public abstract class UseCase {
    private Camera camera;

    void attach(Camera camera) {
        this.camera = camera;
        onAttached();
    }

    void detach() {
        onDetached();
        camera = null;
    }

    protected Camera getBoundCamera() {
        return camera;
    }

    void onAttached() {
    }

    void onDetached() {
    }
}
