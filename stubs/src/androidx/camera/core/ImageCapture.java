// Stand-in for CameraX (androidx.camera, not served). The "camera" is an image file: the system
// property aiocr.camera.image (ImageFileDevice.PROPERTY) names it; preview, analysis frames and
// captured photos are all that picture.
// takePicture writes the picture as a JPEG to the output file (mirrored when the metadata says
// reversed horizontally) and reports the saved Uri; without a picture or a bound camera it reports
// an ImageCaptureException.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.Size;

import androidx.camera.core.impl.ImageFileDevice;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * Flash mode, capture mode and target rotation are only stored, so the photo is the decoded image
 * file as it stands, while CameraX fires the flash as set and applies the target rotation to the
 * saved JPEG.
 */
public final class ImageCapture extends UseCase {
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;
    public static final int FLASH_MODE_AUTO = 0;
    public static final int FLASH_MODE_ON = 1;
    public static final int FLASH_MODE_OFF = 2;
    public static final int ERROR_FILE_IO = 1;
    public static final int ERROR_CAMERA_CLOSED = 3;

    private int flashMode = FLASH_MODE_OFF;
    private int targetRotation;
    private final int captureMode;

    /**
     * Target resolution and aspect ratio from the Builder are dropped here, whereas CameraX uses
     * them to choose the output size.
     */
    private ImageCapture(Builder builder) {
        captureMode = builder.captureMode;
        targetRotation = builder.targetRotation;
    }

    public void setFlashMode(int flashMode) {
        this.flashMode = flashMode;
    }

    public int getFlashMode() {
        return flashMode;
    }

    public void setTargetRotation(int rotation) {
        targetRotation = rotation;
    }

    public int getTargetRotation() {
        return targetRotation;
    }

    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        final boolean bound = getBoundCamera() != null;
        new Thread(() -> {
            Bitmap frame;
            try {
                frame = bound ? ImageFileDevice.frame() : null;
            } catch (RuntimeException e) {
                frame = null;
            }
            if (frame == null) {
                ImageCaptureException e = new ImageCaptureException(ERROR_CAMERA_CLOSED,
                        bound ? "No camera image: set " + ImageFileDevice.PROPERTY : "Not bound to a valid Camera", null);
                executor.execute(() -> callback.onError(e));
                return;
            }
            if (options.metadata != null && options.metadata.isReversedHorizontal()) {
                Matrix m = new Matrix();
                m.preScale(-1, 1);
                frame = Bitmap.createBitmap(frame, 0, 0, frame.getWidth(), frame.getHeight(), m, false);
            }
            try (FileOutputStream out = new FileOutputStream(options.file)) {
                // encoded in memory first: the JPEG goes to the file as plain bytes
                ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                frame.compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
                jpeg.writeTo(out);
            } catch (IOException | RuntimeException io) {
                ImageCaptureException e = new ImageCaptureException(ERROR_FILE_IO, io.getMessage(), io);
                executor.execute(() -> callback.onError(e));
                return;
            }
            OutputFileResults results = new OutputFileResults(Uri.fromFile(options.file));
            executor.execute(() -> callback.onImageSaved(results));
        }, "ImageCapture").start();
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class Metadata {
        private boolean reversedHorizontal;

        public boolean isReversedHorizontal() {
            return reversedHorizontal;
        }

        public void setReversedHorizontal(boolean reversedHorizontal) {
            this.reversedHorizontal = reversedHorizontal;
        }
    }

    public static final class OutputFileOptions {
        final File file;
        final Metadata metadata;

        OutputFileOptions(File file, Metadata metadata) {
            this.file = file;
            this.metadata = metadata;
        }

        public static final class Builder {
            private final File file;
            private Metadata metadata = new Metadata();

            public Builder(File file) {
                this.file = file;
            }

            public Builder setMetadata(Metadata metadata) {
                this.metadata = metadata;
                return this;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file, metadata);
            }
        }
    }

    public static class OutputFileResults {
        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class Builder {
        int captureMode = CAPTURE_MODE_MINIMIZE_LATENCY;
        int targetRotation;
        Size targetResolution;
        int aspectRatio = AspectRatio.RATIO_4_3;

        public Builder setCaptureMode(int captureMode) {
            this.captureMode = captureMode;
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            targetRotation = rotation;
            return this;
        }

        public Builder setTargetResolution(Size size) {
            targetResolution = size;
            return this;
        }

        public Builder setTargetAspectRatio(int ratio) {
            aspectRatio = ratio;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(this);
        }
    }
}
