// Stand-in for CameraX (androidx.camera, not served). The "camera" is an image file: the system
// property aiocr.camera.image (ImageFileDevice.PROPERTY) names it; preview, analysis frames and
// captured photos are all that picture.
package androidx.camera.core;

public final class AspectRatio {
    public static final int RATIO_4_3 = 0;
    public static final int RATIO_16_9 = 1;

    private AspectRatio() {
    }
}
