// Stand-in for CameraX (androidx.camera, not served). The "camera" is an image file: the system
// property aiocr.camera.image (ImageFileDevice.PROPERTY) names it; preview, analysis frames and
// captured photos are all that picture.
// Shows the camera's picture in an ImageView.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {
    public enum ScaleType {
        FILL_START, FILL_CENTER, FILL_END, FIT_START, FIT_CENTER, FIT_END
    }

    private final ImageView image;
    private ScaleType scaleType = ScaleType.FILL_CENTER;
    private final Preview.SurfaceProvider surfaceProvider;

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        image = new ImageView(context);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        applyScaleType();
        surfaceProvider = request -> post(() -> image.setImageBitmap(request.getFrame()));
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
        applyScaleType();
    }

    public ScaleType getScaleType() {
        return scaleType;
    }

    private void applyScaleType() {
        switch (scaleType) {
            case FIT_START:
                image.setScaleType(ImageView.ScaleType.FIT_START);
                break;
            case FIT_CENTER:
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                break;
            case FIT_END:
                image.setScaleType(ImageView.ScaleType.FIT_END);
                break;
            // FILL_START and FILL_END also land here, so they crop centred, while CameraX aligns
            // the filled picture to the start or end.
            default:
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }

    public MeteringPointFactory getMeteringPointFactory() {
        // Divides by the view size only, while CameraX's factory also undoes the preview's scaling
        // and cropping.
        return new MeteringPointFactory(getWidth(), getHeight());
    }
}
