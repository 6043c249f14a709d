// Stand-in for SmartCropper's CropUtils (part of the fork, not in the tree; the library is not
// served): distance between two points and the steepness |dy/dx| of the line through them.
package me.pqpo.smartcropperlib.utils;

import android.graphics.Point;

public class CropUtils {
    public static double getPointsDistance(Point p1, Point p2) {
        return Math.hypot(p1.x - p2.x, p1.y - p2.y);
    }

    /** |dy/dx|; a vertical line gives Double.MAX_VALUE. */
    public static double getPointsK(Point p1, Point p2) {
        int dx = p2.x - p1.x;
        if (dx == 0) return Double.MAX_VALUE;
        return Math.abs((double) (p2.y - p1.y) / dx);
    }
}
