/*
 * A mutable 3D point whose public coordinates are set at construction.
 */
package app.core.sensor.ar;

public class Vector32 {

    public float x;

    public float y;

    public float z;

    public Vector32(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
