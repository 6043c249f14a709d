// Stand-in for ARCore (com.google.ar:core, not served, native). The device is a plain stand-in: the
// camera stands still 1.4 m above one flat, endless floor plane (y = 0), looking down 50 degrees
// along -Z with a 60 degree vertical field of view; every hit test lands on that plane.
// The one floor plane; its polygon is a 10 m square around the point below the camera.
package com.google.ar.core;

public class Plane implements Trackable {
    static final Plane FLOOR = new Plane();

    private Plane() {
    }

    @Override
    public TrackingState getTrackingState() {
        return TrackingState.TRACKING;
    }

    public boolean isPoseInPolygon(Pose pose) {
        return Math.abs(pose.tx()) <= 5f && Math.abs(pose.tz()) <= 5f && Math.abs(pose.ty()) < 1e-3f;
    }
}
