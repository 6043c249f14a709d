package app.ar.measure.scene;

import android.util.Log;

import com.huawei.hiar.ARFrame;

/**
 * The camera picture behind the AR scene. A plain renderer: it keeps the texture, program and
 * locations that ArSceneRenderer sets up, compiles no shader and draws nothing.
 */
public class CameraBackground {
    public static final String TAG = CameraBackground.class.getSimpleName();

    public static final String VERTEX_SHADER = "";

    public static final String FRAGMENT_SHADER = "";

    public final float[] projectionMatrix = new float[16];

    public int textureId;

    public int program;

    public int positionAttrib;

    public int coordAttrib;

    public int matrixUniform;

    public int coordMatrixUniform;

    /** No shader is compiled: 0, as for a shader that fails. */
    public static int loadShader(int type, String source) {
        return 0;
    }

    public static void printError(String message) {
        Log.e(TAG, message);
    }

    public void draw(ARFrame frame) {
    }
}
