// Stand-in for the HUAWEI AR Engine (com.huawei.hiar; not served, needs the AR Engine service). The
// device is a plain stand-in: the camera stands still 1.4 m above one flat, endless floor plane
// (y = 0), looking down 50 degrees along -Z with a 60 degree vertical field of view; every hit
// test lands on that plane.
package com.huawei.hiar;

public class ARHitResult {
    private final ARPose hitPose;
    private final float distance;

    ARHitResult(ARPose hitPose, float distance) {
        this.hitPose = hitPose;
        this.distance = distance;
    }

    public ARPose getHitPose() {
        return hitPose;
    }

    public float getDistance() {
        return distance;
    }

    public ARTrackable getTrackable() {
        return ARPlane.FLOOR;
    }

    public ARAnchor createAnchor() {
        return new ARAnchor(hitPose);
    }
}
