// Stand-in for ARCore (com.google.ar:core, not served, native). The device is a plain stand-in: the
// camera stands still 1.4 m above one flat, endless floor plane (y = 0), looking down 50 degrees
// along -Z with a 60 degree vertical field of view; every hit test lands on that plane.
package com.google.ar.core;

public class Camera {
    static final float HEIGHT = 1.4f;
    static final float PITCH = (float) Math.toRadians(50);
    static final float FOV_Y = (float) Math.toRadians(60);
    static final Pose POSE = new Pose(new float[]{0f, HEIGHT, 0f},
            new float[]{(float) -Math.sin(PITCH / 2), 0f, 0f, (float) Math.cos(PITCH / 2)});

    public Pose getPose() {
        return POSE;
    }

    public Pose getDisplayOrientedPose() {
        return POSE;
    }

    public TrackingState getTrackingState() {
        return TrackingState.TRACKING;
    }
}
