/*
 * Runnable that passes a set of points to the fragment's photo capture after undoing the
 * fragment's current rotation.
 */
package app.ocr.main.ui.fragment;

import android.graphics.Point;

import com.solnoren.aiocr.ui.fragment.MainFunctionFragment;

import app.album.media.geometry.RotatedPointsKt;

public final class MainFunctionPointsRunnable implements Runnable {
    public final MainFunctionFragment fragment;
    public final Point[] points;
    public final int width;
    public final int height;

    public MainFunctionPointsRunnable(MainFunctionFragment fragment, Point[] points, int width, int height) {
        this.fragment = fragment;
        this.points = points;
        this.width = width;
        this.height = height;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int offset = this.fragment.currentRotation();
        // The points are rotated by the negated offset within the width-by-height frame. With
        // offset 90 they are turned by -90, and the unchanged 90 also goes to takePhoto.
        this.fragment.takePhoto(offset, RotatedPointsKt.rotatedPoints(this.points, this.width, this.height, -offset));
    }
}
