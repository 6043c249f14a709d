// Stand-in for the HUAWEI AR Engine (com.huawei.hiar; not served, needs the AR Engine service and
// its camera). The same world as the ARCore stand-in: the camera stands still 1.4 m above one flat,
// endless floor plane (y = 0), looking down 50 degrees along -Z with a 60 degree vertical field of
// view; every hit test lands on that plane.
// The one floor plane; its polygon is a 10 m square around the point below the camera.
package com.huawei.hiar;

public class ARPlane implements ARTrackable {
    public enum PlaneType { HORIZONTAL_UPWARD_FACING, UNKNOWN_FACING }

    static final ARPlane FLOOR = new ARPlane();

    private ARPlane() {
    }

    public PlaneType getType() {
        return PlaneType.HORIZONTAL_UPWARD_FACING;
    }

    @Override
    public TrackingState getTrackingState() {
        return TrackingState.TRACKING;
    }

    public boolean isPoseInPolygon(ARPose pose) {
        return Math.abs(pose.tx()) <= 5f && Math.abs(pose.tz()) <= 5f && Math.abs(pose.ty()) < 1e-3f;
    }
}
