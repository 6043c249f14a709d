package app.ar.measure.scene.render;

import android.opengl.Matrix;
import android.view.MotionEvent;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

import app.core.sensor.ar.AnchorModel;

/**
 * Draws the sphere of an anchor. A plain renderer: it keeps the program, buffers and model data
 * that ArSceneRenderer sets up and draws nothing; it projects the model's bounding box to the
 * screen for the touch test on anchors.
 */
public class ObjectRenderer {
    public static final String TAG = ObjectRenderer.class.getSimpleName();

    public int program;

    public int viewMatrixUniform;

    public int mvpMatrixUniform;

    public int positionAttrib;

    public int normalAttrib;

    public int texCoordAttrib;

    public int textureUniform;

    public int lightUniform;

    public int colorUniform;

    public int vertexBufferId;

    public int indexBufferId;

    public final int[] textures = new int[1];

    public int texCoordsOffset;

    public int normalsOffset;

    public int indexCount;

    /** [minX, minY, minZ, maxX, maxY, maxZ] of the model. */
    public final float[] boundingBox = new float[6];

    public float viewportWidth;

    public float viewportHeight;

    public float[] modelMatrix = new float[16];

    public final float[] modelViewMatrix = new float[16];

    public final float[] modelViewProjectionMatrix = new float[16];

    /** The model's data read from its OBJ file. */
    public static class ObjectData {
        public final IntBuffer faceIndices;
        public final FloatBuffer vertices;
        public final ShortBuffer indices;
        public final FloatBuffer texCoords;
        public final FloatBuffer normals;

        public ObjectData(IntBuffer faceIndices, FloatBuffer vertices, ShortBuffer indices,
                          FloatBuffer texCoords, FloatBuffer normals) {
            this.faceIndices = faceIndices;
            this.vertices = vertices;
            this.indices = indices;
            this.texCoords = texCoords;
            this.normals = normals;
        }
    }

    public void draw(float[] viewMatrix, float[] projectionMatrix, float lightIntensity, AnchorModel anchor) {
    }

    /** The screen pixel {x, y} of a model point, through modelViewProjectionMatrix. */
    public float[] projectToScreen(float x, float y, float z) {
        float[] clip = new float[4];
        Matrix.multiplyMV(clip, 0, modelViewProjectionMatrix, 0, new float[]{x, y, z, 1f}, 0);
        return new float[]{(clip[0] / clip[3] + 1f) * viewportWidth / 2f,
                (1f - clip[1] / clip[3]) * viewportHeight / 2f};
    }

    /** Widens {minX, maxX, minY, maxY} to the projection of the box corner at these boundingBox indices. */
    public void expandScreenBounds(float[] bounds, int[] corner) {
        float[] point = projectToScreen(boundingBox[corner[0]], boundingBox[corner[1]], boundingBox[corner[2]]);
        bounds[0] = Math.min(bounds[0], point[0]);
        bounds[1] = Math.max(bounds[1], point[0]);
        bounds[2] = Math.min(bounds[2], point[1]);
        bounds[3] = Math.max(bounds[3], point[1]);
    }

    public boolean isTouchInBounds(MotionEvent event, float[] bounds) {
        return event.getX() >= bounds[0] && event.getX() <= bounds[1]
                && event.getY() >= bounds[2] && event.getY() <= bounds[3];
    }
}
