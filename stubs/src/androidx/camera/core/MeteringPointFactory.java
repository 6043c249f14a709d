// Stand-in for CameraX (androidx.camera, not served). The "camera" is an image file: the system
// property aiocr.camera.image (ImageFileDevice.PROPERTY) names it; preview, analysis frames and
// captured photos are all that picture.
// Turns view coordinates into normalised (0..1) metering points.
package androidx.camera.core;

public class MeteringPointFactory {
    private final float width;
    private final float height;

    public MeteringPointFactory(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public final MeteringPoint createPoint(float x, float y) {
        return new MeteringPoint(width > 0 ? x / width : 0f, height > 0 ? y / height : 0f);
    }
}
