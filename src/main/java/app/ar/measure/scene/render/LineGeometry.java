package app.ar.measure.scene.render;

/**
 * The vertex data of the line renderer's segments. ArSceneRenderer only creates it for the
 * LineRenderer, which draws nothing, so it holds nothing.
 */
public class LineGeometry {
}
