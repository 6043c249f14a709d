// Stand-in for the HUAWEI AR Engine (com.huawei.hiar; not served, needs the AR Engine service). The
// device is a plain stand-in: the camera stands still 1.4 m above one flat, endless floor plane
// (y = 0), looking down 50 degrees along -Z with a 60 degree vertical field of view; every hit
// test lands on that plane.
package com.huawei.hiar;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public class ARFrame {
    private final int width;
    private final int height;

    ARFrame(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public ARCamera getCamera() {
        return new ARCamera(height > 0 ? (float) width / height : 1f);
    }

    public ARLightEstimate getLightEstimate() {
        return new ARLightEstimate();
    }

    public ARPointCloud acquirePointCloud() {
        return new ARPointCloud();
    }

    /** The ray through the touched pixel (the view centre for a null event) meets the floor, or misses it. */
    public List<ARHitResult> hitTest(MotionEvent event) {
        List<ARHitResult> hits = new ArrayList<>();
        if (width <= 0 || height <= 0) return hits;
        float x = event == null ? width / 2f : event.getX();
        float y = event == null ? height / 2f : event.getY();
        float f = (height / 2f) / (float) Math.tan(Math.toRadians(ARCamera.FOV_Y) / 2);
        float dx = (x - width / 2f) / f, dy = -(y - height / 2f) / f, dz = -1f;
        float n = (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
        dx /= n;
        dy /= n;
        dz /= n;
        double a = -ARCamera.PITCH;
        float wy = (float) (dy * Math.cos(a) - dz * Math.sin(a));
        float wz = (float) (dy * Math.sin(a) + dz * Math.cos(a));
        if (wy >= -1e-4f) return hits;
        float t = -ARCamera.HEIGHT / wy;
        hits.add(new ARHitResult(new ARPose(new float[]{dx * t, 0f, wz * t}, new float[]{0f, 0f, 0f, 1f}), t));
        return hits;
    }
}
