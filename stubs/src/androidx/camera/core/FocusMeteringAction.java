// Stand-in for CameraX (androidx.camera, not served). The "camera" is an image file: the system
// property aiocr.camera.image (ImageFileDevice.PROPERTY) names it; preview, analysis frames and
// captured photos are all that picture.
// A picture is always in focus, so the action carries nothing CameraControl would read.
package androidx.camera.core;

import java.util.concurrent.TimeUnit;

public final class FocusMeteringAction {
    public static final int FLAG_AF = 1;

    private FocusMeteringAction() {
    }

    public static class Builder {
        public Builder(MeteringPoint point, int flags) {
        }

        public Builder setAutoCancelDuration(long duration, TimeUnit unit) {
            return this;
        }

        public FocusMeteringAction build() {
            return new FocusMeteringAction();
        }
    }
}
