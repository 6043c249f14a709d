// Stand-in for CameraX (androidx.camera, not served). The "camera" is an image file: the system
// property aiocr.camera.image (ImageFileDevice.PROPERTY) names it; preview, analysis frames and
// captured photos are all that picture.
package androidx.camera.core.impl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class ImageFileDevice {
    /** System property holding the path of the image the camera sees. */
    public static final String PROPERTY = "aiocr.camera.image";

    private ImageFileDevice() {
    }

    /** The current picture, or null when the property is unset or the file can't be decoded. */
    public static Bitmap frame() {
        String path = System.getProperty(PROPERTY);
        if (path == null || path.isEmpty()) return null;
        try {
            byte[] bytes = java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(path));
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            return bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, false);
        } catch (java.io.IOException e) {
            return null;
        }
    }
}
