// Stand-in for CameraX (androidx.camera, not served). The "camera" is an image file: the system
// property aiocr.camera.image (ImageFileDevice.PROPERTY) names it; preview, analysis frames and
// captured photos are all that picture.
// A request for somewhere to show the preview; here it carries the picture itself.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.util.Size;

public final class SurfaceRequest {
    private final Bitmap frame;

    SurfaceRequest(Bitmap frame) {
        this.frame = frame;
    }

    public Size getResolution() {
        return frame == null ? new Size(0, 0) : new Size(frame.getWidth(), frame.getHeight());
    }

    /** The picture to show (null when the camera has no image). */
    public Bitmap getFrame() {
        return frame;
    }
}
