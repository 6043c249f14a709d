// Stand-in for ARCore (com.google.ar:core, not served, native). The device is a plain stand-in: the
// camera stands still 1.4 m above one flat, endless floor plane (y = 0), looking down 50 degrees
// along -Z with a 60 degree vertical field of view; every hit test lands on that plane.
// A position and a rotation (unit quaternion x, y, z, w).
package com.google.ar.core;

public class Pose {
    private final float[] t;
    private final float[] q;

    public Pose(float[] translation, float[] rotation) {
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

    /** The pose's local axis (0 = X, 1 = Y, 2 = Z) in world coordinates. */
    public float[] getTransformedAxis(int axis) {
        float[] v = new float[3];
        v[axis] = 1f;
        float x = q[0], y = q[1], z = q[2], w = q[3];
        // v' = v + 2w(q x v) + 2 q x (q x v)
        float cx = y * v[2] - z * v[1], cy = z * v[0] - x * v[2], cz = x * v[1] - y * v[0];
        float ccx = y * cz - z * cy, ccy = z * cx - x * cz, ccz = x * cy - y * cx;
        return new float[]{v[0] + 2 * (w * cx + ccx), v[1] + 2 * (w * cy + ccy), v[2] + 2 * (w * cz + ccz)};
    }

    public float[] getZAxis() {
        return getTransformedAxis(2);
    }
}
