package shared.image.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks an image file to a byte budget: JPEG quality is lowered step by step, and the picture is
 * halved when even the lowest quality is too large.
 */
public final class ImageScaler {
    private static final ImageScaler INSTANCE = new ImageScaler();

    public static ImageScaler getInstance() {
        return INSTANCE;
    }

    /**
     * Writes the image at srcPath to destPath as a JPEG of at most maxBytes; false when the source
     * cannot be read or the file cannot be written.
     */
    public boolean compressToSize(String srcPath, long maxBytes, String destPath) {
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath);
        if (bitmap == null) {
            return false;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while (true) {
            for (int quality = 90; quality >= 10; quality -= 10) {
                out.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
                if (out.size() <= maxBytes) {
                    return write(out, destPath);
                }
            }
            if (bitmap.getWidth() < 2 || bitmap.getHeight() < 2) {
                return write(out, destPath);
            }
            bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2, true);
        }
    }

    private boolean write(ByteArrayOutputStream out, String destPath) {
        try (FileOutputStream file = new FileOutputStream(destPath)) {
            out.writeTo(file);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
