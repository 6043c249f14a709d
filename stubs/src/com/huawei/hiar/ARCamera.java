// Stand-in for the HUAWEI AR Engine (com.huawei.hiar; not served, needs the AR Engine service and
// its camera). The same world as the ARCore stand-in: the camera stands still 1.4 m above one flat,
// endless floor plane (y = 0), looking down 50 degrees along -Z with a 60 degree vertical field of
// view; every hit test lands on that plane.
package com.huawei.hiar;

import android.opengl.Matrix;

public class ARCamera {
    static final float HEIGHT = 1.4f;
    static final float PITCH = (float) Math.toRadians(50);
    static final float FOV_Y = (float) Math.toRadians(60);
    private final ARPose pose = new ARPose(new float[]{0f, HEIGHT, 0f},
            new float[]{(float) -Math.sin(PITCH / 2), 0f, 0f, (float) Math.cos(PITCH / 2)});
    private final float aspect;

    ARCamera(int width, int height) {
        aspect = width > 0 && height > 0 ? (float) width / height : 1f;
    }

    public ARPose getPose() {
        return pose;
    }

    public ARTrackable.TrackingState getTrackingState() {
        return ARTrackable.TrackingState.TRACKING;
    }

    public void getProjectionMatrix(float[] dest, int offset, float near, float far) {
        Matrix.perspectiveM(dest, offset, (float) Math.toDegrees(FOV_Y), aspect, near, far);
    }

    /** The inverse of the camera's pose. */
    public void getViewMatrix(float[] dest, int offset) {
        float[] poseMatrix = new float[16];
        pose.toMatrix(poseMatrix, 0);
        Matrix.invertM(dest, offset, poseMatrix, 0);
    }
}
