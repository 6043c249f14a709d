// Stand-in for CameraX (androidx.camera, not served). The "camera" is an image file: the system
// property aiocr.camera.image (ImageFileDevice.PROPERTY) names it; preview, analysis frames and
// captured photos are all that picture.
package androidx.camera.core.impl;

public abstract class SurfaceConfig {
    public enum ConfigType {
        PRIV, YUV, JPEG, RAW
    }

    public enum ConfigSize {
        VGA, PREVIEW, RECORD, MAXIMUM, NOT_SUPPORT
    }
}
