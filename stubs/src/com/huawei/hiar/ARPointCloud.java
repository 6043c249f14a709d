// Stand-in for the HUAWEI AR Engine (com.huawei.hiar; not served, needs the AR Engine service). The
// device is a plain stand-in: the camera stands still 1.4 m above one flat, endless floor plane
// (y = 0), looking down 50 degrees along -Z with a 60 degree vertical field of view; every hit
// test lands on that plane.
// No feature points: the floor is known as a plane.
package com.huawei.hiar;

import java.nio.FloatBuffer;

public class ARPointCloud {
    public FloatBuffer getPoints() {
        return FloatBuffer.allocate(0);
    }

    public long getTimestampNs() {
        return 0;
    }

    public void release() {
    }
}
