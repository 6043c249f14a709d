// Stand-in for ARCore (com.google.ar:core, not served, native). The device is a plain stand-in: the
// camera stands still 1.4 m above one flat, endless floor plane (y = 0), looking down 50 degrees
// along -Z with a 60 degree vertical field of view; every hit test lands on that plane.
// One camera frame of a view of the given size.
package com.google.ar.core;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class Frame {
    private final int width;
    private final int height;
    private final boolean first;
    private final Camera camera;

    public Frame(int width, int height, boolean first) {
        this(width, height, first, 0f, 0f);
    }

    /** A frame seen from the camera standing over floor point (x, z). */
    public Frame(int width, int height, boolean first, float x, float z) {
        this.width = width;
        this.height = height;
        this.first = first;
        this.camera = new Camera(x, z);
    }

    public Camera getCamera() {
        return camera;
    }

    public List<HitResult> hitTest(MotionEvent event) {
        return hitTest(event.getX(), event.getY());
    }

    /** The ray through view pixel (x, y) meets the floor, or misses it (above the horizon). */
    public List<HitResult> hitTest(float x, float y) {
        List<HitResult> hits = new ArrayList<>();
        if (width <= 0 || height <= 0) return hits;
        float f = (height / 2f) / (float) Math.tan(Camera.FOV_Y / 2);
        float dx = (x - width / 2f) / f, dy = -(y - height / 2f) / f, dz = -1f;
        float n = (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
        dx /= n;
        dy /= n;
        dz /= n;
        // rotate about X by -PITCH (the camera looks down)
        double a = -Camera.PITCH;
        float wy = (float) (dy * Math.cos(a) - dz * Math.sin(a));
        float wz = (float) (dy * Math.sin(a) + dz * Math.cos(a));
        if (wy >= -1e-4f) return hits;
        float t = -Camera.HEIGHT / wy;
        Pose at = camera.getPose();
        hits.add(new HitResult(new Pose(new float[]{at.tx() + dx * t, 0f, at.tz() + wz * t}, new float[]{0f, 0f, 0f, 1f}), t));
        return hits;
    }

    @SuppressWarnings("unchecked")
    public <T extends Trackable> Collection<T> getUpdatedTrackables(Class<T> type) {
        if (first && type.isAssignableFrom(Plane.class)) return Collections.singletonList((T) Plane.FLOOR);
        return Collections.emptyList();
    }
}
