// Stand-in for the HUAWEI AR Engine (com.huawei.hiar; not served, needs the AR Engine service and
// its camera). The same world as the ARCore stand-in: the camera stands still 1.4 m above one flat,
// endless floor plane (y = 0), looking down 50 degrees along -Z with a 60 degree vertical field of
// view; every hit test lands on that plane.
// One camera frame of a view of the size the session was given (ARSession.setDisplayGeometry).
package com.huawei.hiar;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public class ARFrame {
    private final int width;
    private final int height;
    private final ARCamera camera;

    ARFrame(int width, int height) {
        this.width = width;
        this.height = height;
        this.camera = new ARCamera(width, height);
    }

    public ARCamera getCamera() {
        return camera;
    }

    /** The ray through the event's view pixel meets the floor, or misses it (above the horizon). */
    public List<ARHitResult> hitTest(MotionEvent event) {
        List<ARHitResult> hits = new ArrayList<>();
        if (width <= 0 || height <= 0) return hits;
        float f = (height / 2f) / (float) Math.tan(ARCamera.FOV_Y / 2);
        float dx = (event.getX() - width / 2f) / f, dy = -(event.getY() - height / 2f) / f, dz = -1f;
        // rotate about X by -PITCH (the camera looks down)
        double a = -ARCamera.PITCH;
        float wy = (float) (dy * Math.cos(a) - dz * Math.sin(a));
        float wz = (float) (dy * Math.sin(a) + dz * Math.cos(a));
        if (wy >= -1e-4f) return hits;
        float t = -ARCamera.HEIGHT / wy;
        ARPose at = camera.getPose();
        hits.add(new ARHitResult(new ARPose(new float[]{at.tx() + dx * t, 0f, at.tz() + wz * t}, new float[]{0f, 0f, 0f, 1f})));
        return hits;
    }

    public ARLightEstimate getLightEstimate() {
        return new ARLightEstimate();
    }

    public ARPointCloud acquirePointCloud() {
        return new ARPointCloud();
    }
}
