// Stand-in for the HUAWEI AR Engine (com.huawei.hiar; not served, needs the AR Engine service and
// its camera). The same world as the ARCore stand-in: the camera stands still 1.4 m above one flat,
// endless floor plane (y = 0), looking down 50 degrees along -Z with a 60 degree vertical field of
// view; every hit test lands on that plane.
// A feature point; the flat floor gives none, so no hit lands on one.
package com.huawei.hiar;

public class ARPoint implements ARTrackable {
    public enum OrientationMode { ESTIMATED_SURFACE_NORMAL }

    private ARPoint() {
    }

    public OrientationMode getOrientationMode() {
        return OrientationMode.ESTIMATED_SURFACE_NORMAL;
    }

    @Override
    public TrackingState getTrackingState() {
        return TrackingState.TRACKING;
    }
}
