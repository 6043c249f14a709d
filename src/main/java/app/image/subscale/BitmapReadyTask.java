/*
 * Fits a bitmap of the given size into the view's crop rectangle when run. It picks the scale at
 * which the bitmap covers the whole crop area, limits zoom to between that scale and three times
 * it, and centres the bitmap at that scale if the orientation is one of the view's known
 * constants.
 */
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
        float width = view.getCropRect().width();
        float height = view.getCropRect().height();
        float bw = bitmapWidth;
        // Example: a 300x200 crop over a 600x800 bitmap gives scaleX 0.5 and scaleY 0.25, so the
        // scale is 0.5 and the bitmap shows at 300x400, filling the width and overflowing
        // vertically.
        float scaleX = width * 1.0F / bw;
        float bh = bitmapHeight;
        float scaleY = height * 1.0F / bh;
        // the larger factor makes the bitmap cover the whole crop area
        float scale = Math.max(scaleX, scaleY);
        Log.d("TAG", "onBitmapReady() called with: bw = " + bitmapWidth + ", bh = " + bitmapHeight
                + ", orientation = " + orientation + ",scale1=" + scaleX + ",scale2=" + scaleY
                + ",scale=" + scale);
        view.setMinScale(scale);
        // Users can zoom in to three times the cover scale but not out past it.
        view.setMaxScale(3.0F * scale);
        // The centre is in bitmap coordinates, so the middle of the bitmap sits at the view's
        // centre.
        ImageViewState state = new ImageViewState(scale, new PointF(bw / 2.0F, bh / 2.0F), orientation);
        // Any other orientation value skips this block, so only the scale limits are set.
        if (java.util.Arrays.asList(SubsamplingScaleImageView.ORIENTATION_USE_EXIF, SubsamplingScaleImageView.ORIENTATION_0, SubsamplingScaleImageView.ORIENTATION_90, SubsamplingScaleImageView.ORIENTATION_180, SubsamplingScaleImageView.ORIENTATION_270).contains(state.getOrientation())) {
            view.setOrientation(state.getOrientation());
            view.setScaleAndCenter(state.getScale(), state.getCenter());
            view.invalidate();
            Log.d(SubsamplingScaleImageView.class.getSimpleName(), "null() called with: state = [" + state + "]");
        }
    }
}
