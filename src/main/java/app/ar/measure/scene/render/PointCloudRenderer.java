package app.ar.measure.scene.render;

import com.huawei.hiar.ARPointCloud;

/**
 * Draws the frame's feature points. A plain renderer: it keeps the buffer, program and locations
 * that ArSceneRenderer sets up and draws nothing.
 */
public class PointCloudRenderer {
    public static final String TAG = PointCloudRenderer.class.getSimpleName();

    public int vboId;

    public int vboSize;

    public int program;

    public int positionAttrib;

    public int colorUniform;

    public int mvpUniform;

    public int pointSizeUniform;

    public void draw(ARPointCloud pointCloud, float[] viewMatrix, float[] projectionMatrix) {
    }
}
