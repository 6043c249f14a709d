/*
 * Deferred capture step. When run, it reads the fragment's current camera rotation and rotates the
 * stored points back by that angle within the given width and height. It then asks the fragment to
 * take the photo with that rotation and the rotated crop points.
 */
package app.ocr.main.ui.fragment;

import android.graphics.Point;

import android.graphics.PointF;
import app.album.media.geometry.RotatedPointsKt;
import java.util.ArrayList;
import com.solnoren.aiocr.ui.fragment.RCReMakeCameraFragment;

public final class RotatePointsRunnable implements Runnable {

    public final RCReMakeCameraFragment fragment;
    public final Point[] points;
    public final int width;
    public final int height;

    public RotatePointsRunnable(RCReMakeCameraFragment fragment, Point[] points, int width, int height) {
        this.fragment = fragment;
        this.points = points;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        RCReMakeCameraFragment cameraFragment = this.fragment;
        Point[] rotatedPoints = this.points;
        int pointWidth = this.width;
        int pointHeight = this.height;
        // The rotation is read when the runnable executes, not when it is constructed.
        int curRotation = cameraFragment.getCameraRotation();

        // The angle is negated. With rotation 90 the points are rotated by -90, while takePhotoNow
        // below still receives 90.
        ArrayList<PointF> cropPoints = RotatedPointsKt.rotatedPoints(rotatedPoints, pointWidth, pointHeight, -curRotation);
        cameraFragment.takePhotoNow(curRotation, cropPoints);
    }

}
