package app.ar.measure.scene.render;

import app.core.sensor.ar.Segment;

/**
 * Draws a measured segment between two anchors. A plain renderer: it keeps the screen size and
 * geometry that ArSceneRenderer gives it and draws nothing.
 */
public class LineRenderer {
    public static final String TAG = LineRenderer.class.getSimpleName();

    public float screenWidth;

    public float screenHeight;

    public LineGeometry geometry;

    public void drawLine(Segment segment, float[] projectionMatrix, float[] viewMatrix) {
    }
}
