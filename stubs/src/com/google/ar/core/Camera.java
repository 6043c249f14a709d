// Stand-in for ARCore (com.google.ar:core, not served, native). The device is a plain stand-in: the
// camera stands still 1.4 m above one flat, endless floor plane (y = 0), looking down 50 degrees
// along -Z with a 60 degree vertical field of view; every hit test lands on that plane.
// A tap on the AR view carries the phone (level, same height and tilt) so that the view's centre,
// where the app measures, aims at the tapped floor point (see ArSceneView).
package com.google.ar.core;

public class Camera {
    static final float HEIGHT = 1.4f;
    static final float PITCH = (float) Math.toRadians(50);
    static final float FOV_Y = (float) Math.toRadians(60);
    private final Pose pose;

    /** The camera where the user carried the phone: (x, z) over the floor, same height and tilt. */
    Camera(float x, float z) {
        pose = new Pose(new float[]{x, HEIGHT, z},
                new float[]{(float) -Math.sin(PITCH / 2), 0f, 0f, (float) Math.cos(PITCH / 2)});
    }

    public Pose getPose() {
        return pose;
    }

    public TrackingState getTrackingState() {
        return TrackingState.TRACKING;
    }
}
