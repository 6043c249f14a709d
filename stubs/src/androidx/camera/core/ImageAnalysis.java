// Stand-in for CameraX (androidx.camera, not served). The "camera" is an image file: the system
// property aiocr.camera.image (ImageFileDevice.PROPERTY) names it; preview, analysis frames and
// captured photos are all that picture.
// While bound, a frame (the picture as one RGBA_8888 plane) is handed to the analyzer; the next one
// follows about 200 ms after the previous frame is closed (keep-only-latest).
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.util.Size;

import androidx.camera.core.impl.ImageFileDevice;

import java.nio.ByteBuffer;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Each frame comes from re-reading the image file rather than from a sensor, and the constructor
 * drops every Builder setting, whereas CameraX applies the requested backpressure strategy, output
 * format, resolution and rotation.
 */
public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
    public static final int OUTPUT_IMAGE_FORMAT_YUV_420_888 = 1;
    public static final int OUTPUT_IMAGE_FORMAT_RGBA_8888 = 2;

    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "ImageAnalysis");
        t.setDaemon(true);
        return t;
    });

    public interface Analyzer {
        void analyze(ImageProxy image);

        default Size getDefaultTargetResolution() {
            return null;
        }
    }

    private Executor executor;
    private Analyzer analyzer;
    private int generation;

    private ImageAnalysis(Builder builder) {
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
        if (getBoundCamera() != null) schedule(0, ++generation);
    }

    @Override
    synchronized void onAttached() {
        if (analyzer != null) schedule(0, ++generation);
    }

    @Override
    synchronized void onDetached() {
        generation++;
    }

    private void schedule(long delayMs, int gen) {
        TIMER.schedule(() -> deliver(gen), delayMs, TimeUnit.MILLISECONDS);
    }

    private void deliver(int gen) {
        Executor ex;
        Analyzer an;
        synchronized (this) {
            if (gen != generation || analyzer == null) return;
            ex = executor;
            an = analyzer;
        }
        Bitmap frame = ImageFileDevice.frame();
        if (frame == null) {
            schedule(1000, gen);
            return;
        }
        ByteBuffer buffer = ByteBuffer.allocateDirect(frame.getByteCount());
        frame.copyPixelsToBuffer(buffer);
        buffer.rewind();
        Frame image = new Frame(frame.getWidth(), frame.getHeight(), buffer, () -> schedule(200, gen));
        ex.execute(() -> an.analyze(image));
    }

    private static final class Frame implements ImageProxy {
        private final int width;
        private final int height;
        private final ByteBuffer buffer;
        private final Runnable onClose;
        private final long timestamp = System.nanoTime();
        private boolean closed;

        Frame(int width, int height, ByteBuffer buffer, Runnable onClose) {
            this.width = width;
            this.height = height;
            this.buffer = buffer;
            this.onClose = onClose;
        }

        @Override
        public synchronized void close() {
            if (closed) return;
            closed = true;
            onClose.run();
        }

        @Override
        public int getFormat() {
            // Always RGBA_8888 in one plane, even at the builder's default of YUV_420_888, for
            // which CameraX would hand over three YUV planes.
            return PixelFormat.RGBA_8888;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public PlaneProxy[] getPlanes() {
            return new PlaneProxy[]{new PlaneProxy() {
                @Override
                public int getRowStride() {
                    return width * 4;
                }

                @Override
                public int getPixelStride() {
                    return 4;
                }

                @Override
                public ByteBuffer getBuffer() {
                    return buffer;
                }
            }};
        }

        @Override
        public ImageInfo getImageInfo() {
            return new ImageInfo() {
                @Override
                public int getRotationDegrees() {
                    // Fixed at 0 whatever the target rotation, while CameraX reports the rotation
                    // that turns the frame upright.
                    return 0;
                }

                @Override
                public long getTimestamp() {
                    return timestamp;
                }
            };
        }
    }

    public static final class Builder {
        int backpressureStrategy = STRATEGY_KEEP_ONLY_LATEST;
        int outputImageFormat = OUTPUT_IMAGE_FORMAT_YUV_420_888;
        int targetRotation;
        Size targetResolution;
        int aspectRatio = AspectRatio.RATIO_4_3;

        public Builder setBackpressureStrategy(int strategy) {
            backpressureStrategy = strategy;
            return this;
        }

        public Builder setOutputImageFormat(int format) {
            outputImageFormat = format;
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

        public ImageAnalysis build() {
            return new ImageAnalysis(this);
        }
    }
}
