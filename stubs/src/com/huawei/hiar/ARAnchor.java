// Stand-in for the HUAWEI AR Engine (com.huawei.hiar; not served, needs the AR Engine service and
// its camera). The same world as the ARCore stand-in: the camera stands still 1.4 m above one flat,
// endless floor plane (y = 0), looking down 50 degrees along -Z with a 60 degree vertical field of
// view; every hit test lands on that plane.
// An anchor at a hit point; it keeps its pose until detached.
package com.huawei.hiar;

public class ARAnchor {
    private final ARPose pose;
    private ARTrackable.TrackingState state = ARTrackable.TrackingState.TRACKING;

    ARAnchor(ARPose pose) {
        this.pose = pose;
    }

    public ARPose getPose() {
        return pose;
    }

    public ARTrackable.TrackingState getTrackingState() {
        return state;
    }

    public void detach() {
        state = ARTrackable.TrackingState.STOPPED;
    }
}
