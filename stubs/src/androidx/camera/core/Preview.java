// Stand-in for CameraX (androidx.camera, not served). The "camera" is an image file: the system
// property aiocr.camera.image (ImageFileDevice.PROPERTY) names it; preview, analysis frames and
// captured photos are all that picture.
package androidx.camera.core;

import androidx.camera.core.impl.ImageFileDevice;

public final class Preview extends UseCase {
    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }

    private SurfaceProvider surfaceProvider;
    private final int targetRotation;
    private final int aspectRatio;

    private Preview(Builder builder) {
        targetRotation = builder.targetRotation;
        aspectRatio = builder.aspectRatio;
    }

    public void setSurfaceProvider(SurfaceProvider provider) {
        surfaceProvider = provider;
        if (getBoundCamera() != null) request();
    }

    @Override
    void onAttached() {
        request();
    }

    private void request() {
        if (surfaceProvider != null) surfaceProvider.onSurfaceRequested(new SurfaceRequest(ImageFileDevice.frame()));
    }

    public static final class Builder {
        int targetRotation;
        int aspectRatio = AspectRatio.RATIO_4_3;

        public Builder setTargetRotation(int rotation) {
            targetRotation = rotation;
            return this;
        }

        public Builder setTargetAspectRatio(int ratio) {
            aspectRatio = ratio;
            return this;
        }

        public Preview build() {
            return new Preview(this);
        }
    }
}
