// Stand-in for CameraX (androidx.camera, not served). The "camera" is an image file: the system
// property aiocr.camera.image (ImageFileDevice.PROPERTY) names it; preview, analysis frames and
// captured photos are all that picture.
package androidx.camera.core;

public class MeteringPoint {
    private final float x;
    private final float y;

    public MeteringPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
