// Stand-in for the HUAWEI AR Engine (com.huawei.hiar; not served, needs the AR Engine service and
// its camera). The same world as the ARCore stand-in: the camera stands still 1.4 m above one flat,
// endless floor plane (y = 0), looking down 50 degrees along -Z with a 60 degree vertical field of
// view; every hit test lands on that plane.
// A hit on the floor plane.
package com.huawei.hiar;

public class ARHitResult {
    private final ARPose hitPose;

    ARHitResult(ARPose hitPose) {
        this.hitPose = hitPose;
    }

    public ARPose getHitPose() {
        return hitPose;
    }

    public ARTrackable getTrackable() {
        return ARPlane.FLOOR;
    }

    public ARAnchor createAnchor() {
        return new ARAnchor(hitPose);
    }
}
