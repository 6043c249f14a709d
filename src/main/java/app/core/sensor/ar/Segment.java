/*
 * Holds one segment between two points, its index and a fresh four-float coords buffer.
 */
package app.core.sensor.ar;

public class Segment {

    public Vector32 start;
    public Vector32 end;
    public float[] coords;
    public int index;

    public Segment(Vector32 start, Vector32 end, int index) {
        this.start = start;
        this.end = end;
        this.index = index;
        this.coords = new float[4];
    }
}
