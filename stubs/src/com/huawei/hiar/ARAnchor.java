// Stand-in for the HUAWEI AR Engine (com.huawei.hiar; not served, needs the AR Engine service).
// An anchor's pose, as the app's AnchorModel reads it. The AR Engine session that makes anchors is
// driven only by ArSceneRenderer, which is out of the build, so no anchor is made here.
package com.huawei.hiar;

public class ARAnchor {
    private final ARPose pose;

    ARAnchor(ARPose pose) {
        this.pose = pose;
    }

    public ARPose getPose() {
        return pose;
    }
}
