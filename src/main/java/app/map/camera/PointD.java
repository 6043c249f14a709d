/*
 * Mutable double-precision point backed by a shared 32-slot SimplePool. obtain and obtainEmpty
 * reuse a pooled instance when one is available and allocate a new one otherwise.
 */
package app.map.camera;

import app.map.util.pool.simple.SimplePool;

public class PointD {
    /**
     * Shared by all callers. Instances return to it only through SimplePool.release, which throws
     * if the instance is already pooled.
     */
    public static final SimplePool<PointD> pool = new SimplePool<>(32);
    public double x;
    public double y;

    public static PointD obtain(double x, double y) {
        PointD point = pool.acquire();
        if (point == null) {
            return new PointD(x, y);
        }
        point.x = x;
        point.y = y;
        return point;
    }

    /**
     * Resets the reused point to (0, 0) because a pooled instance keeps its old coordinates.
     */
    public static PointD obtainEmpty() {
        PointD point = pool.acquire();
        if (point == null) {
            return new PointD();
        }
        point.x = 0.0d;
        point.y = 0.0d;
        return point;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares bit patterns, so NaN equals NaN, while 0.0 and -0.0 are not equal.
        boolean xEqual;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointD)) {
            return false;
        }
        PointD pointD = (PointD) obj;
        if (Double.doubleToLongBits(this.x) == Double.doubleToLongBits(pointD.x)) {
            xEqual = true;
        } else {
            xEqual = false;
        }

        if (xEqual && Double.doubleToLongBits(this.y) == Double.doubleToLongBits(pointD.y)) {
            return true;
        }
        return false;
    }

    public PointD() {
    }

    public PointD(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
