// Stand-in for the HUAWEI AR Engine (com.huawei.hiar; not served, needs the AR Engine service).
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

    /** The pose's local axis (0 = X, 1 = Y, 2 = Z) in world coordinates, times scale, into dest. */
    public void getTransformedAxis(int axis, float scale, float[] dest, int offset) {
        float[] v = new float[3];
        v[axis] = scale;
        float x = q[0], y = q[1], z = q[2], w = q[3];
        // v' = v + 2w(q x v) + 2 q x (q x v)
        float cx = y * v[2] - z * v[1], cy = z * v[0] - x * v[2], cz = x * v[1] - y * v[0];
        float ccx = y * cz - z * cy, ccy = z * cx - x * cz, ccz = x * cy - y * cx;
        dest[offset] = v[0] + 2 * (w * cx + ccx);
        dest[offset + 1] = v[1] + 2 * (w * cy + ccy);
        dest[offset + 2] = v[2] + 2 * (w * cz + ccz);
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
}
