// Stand-in for the HUAWEI AR Engine (com.huawei.hiar; not served, needs the AR Engine service). The
// device is a plain stand-in: the camera stands still 1.4 m above one flat, endless floor plane
// (y = 0), looking down 50 degrees along -Z with a 60 degree vertical field of view; every hit
// test lands on that plane.
package com.huawei.hiar;

import android.opengl.Matrix;

public class ARCamera {
    static final float HEIGHT = 1.4f;
    static final float PITCH = (float) Math.toRadians(50);
    static final float FOV_Y = 60f;
    static final ARPose POSE = new ARPose(new float[]{0f, HEIGHT, 0f},
            new float[]{(float) -Math.sin(PITCH / 2), 0f, 0f, (float) Math.cos(PITCH / 2)});

    private final float aspect;

    ARCamera(float aspect) {
        this.aspect = aspect;
    }

    public ARPose getPose() {
        return POSE;
    }

    public ARTrackable.TrackingState getTrackingState() {
        return ARTrackable.TrackingState.TRACKING;
    }

    public void getViewMatrix(float[] dest, int offset) {
        float[] m = new float[16];
        POSE.toMatrix(m, 0);
        Matrix.invertM(dest, offset, m, 0);
    }

    public void getProjectionMatrix(float[] dest, int offset, float near, float far) {
        Matrix.perspectiveM(dest, offset, FOV_Y, aspect, near, far);
    }
}
