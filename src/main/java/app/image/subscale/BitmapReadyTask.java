package app.image.subscale;

import android.graphics.PointF;
import android.util.Log;

import com.davemorrissey.labs.subscaleview.CropSubImageView;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/**
 * Fits a freshly loaded bitmap into the crop area of a {@link CropSubImageView}.
 */
public final class BitmapReadyTask implements Runnable {
    public final CropSubImageView view;
    public final int bitmapWidth;
    public final int bitmapHeight;
    public final int orientation;


    public BitmapReadyTask(CropSubImageView view, int bitmapWidth, int bitmapHeight, int orientation) {
        this.view = view;
        this.bitmapWidth = bitmapWidth;
        this.bitmapHeight = bitmapHeight;
        this.orientation = orientation;
    }

    @Override
    public void run() {
        float width = view.XNlQwL.width();
        float height = view.XNlQwL.height();
        float bw = bitmapWidth;
        // Worked example: a 300x200 crop area and a 600x800 bitmap give scaleX 0.5 and scaleY
        // 0.25. A zero bitmap dimension gives an infinite float, not an exception.
        float scaleX = width * 1.0F / bw;
        float bh = bitmapHeight;
        float scaleY = height * 1.0F / bh;
        // the larger factor makes the bitmap cover the whole crop area
        float scale = Math.max(scaleX, scaleY);
        Log.d("TAG", "onBitmapReady() called with: bw = " + bitmapWidth + ", bh = " + bitmapHeight
                + ", orientation = " + orientation + ",scale1=" + scaleX + ",scale2=" + scaleY
                + ",scale=" + scale);
        // The minimum keeps the bitmap at least as large as the crop area. Zoom-in is capped at
        // three times that.
        view.setMinScale(scale);
        view.setMaxScale(3.0F * scale);
        // The center is the bitmap midpoint in source pixels, e.g. (300, 400) for a 600x800
        // bitmap.
        ImageViewState state = new ImageViewState(scale, new PointF(bw / 2.0F, bh / 2.0F), orientation);
        // Any other orientation leaves the view state untouched; only the scale limits above
        // change.
        if (SubsamplingScaleImageView.CbIhDBF.contains(state.getOrientation())) {
            view.cjcWNe = state.getOrientation();
            view.Qmwfzd = state.getScale();
            view.kvEbk = state.getCenter();
            view.invalidate();
            Log.d(SubsamplingScaleImageView.ujvNqMgc, "null() called with: state = [" + state + "]");
        }
    }
}
