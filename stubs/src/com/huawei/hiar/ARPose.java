// Stand-in for the HUAWEI AR Engine (com.huawei.hiar; not served, needs the AR Engine service). The
// device is a plain stand-in: the camera stands still 1.4 m above one flat, endless floor plane
// (y = 0), looking down 50 degrees along -Z with a 60 degree vertical field of view; every hit
// test lands on that plane.
// A position and a rotation (unit quaternion x, y, z, w).
package com.huawei.hiar;

public class ARPose {
    private final float[] t;
    private final float[] q;

    public ARPose(float[] translation, float[] rotation) {
        t = translation.clone();
        q = rotation.clone();
    }

    public float tx() {
        return t[0];
    }

    public float ty() {
        return t[1];
    }

    public float tz() {
        return t[2];
    }

    /** Column-major 4x4 matrix of the pose. */
    public void toMatrix(float[] dest, int offset) {
        float x = q[0], y = q[1], z = q[2], w = q[3];
        float[] m = {
                1 - 2 * (y * y + z * z), 2 * (x * y + z * w), 2 * (x * z - y * w), 0,
                2 * (x * y - z * w), 1 - 2 * (x * x + z * z), 2 * (y * z + x * w), 0,
                2 * (x * z + y * w), 2 * (y * z - x * w), 1 - 2 * (x * x + y * y), 0,
                t[0], t[1], t[2], 1};
        System.arraycopy(m, 0, dest, offset, 16);
    }

    /** The pose's local axis (0 = X, 1 = Y, 2 = Z) times scale, in world coordinates. */
    public void getTransformedAxis(int axis, float scale, float[] dest, int offset) {
        float[] m = new float[16];
        toMatrix(m, 0);
        for (int i = 0; i < 3; i++) dest[offset + i] = m[axis * 4 + i] * scale;
    }
}
