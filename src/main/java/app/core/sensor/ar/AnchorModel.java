/*
 * Pairs an AR anchor with a copied colour, a label, a visibility flag and a fixed local transform,
 * and combines the anchor's current pose with that transform on demand.
 */
package app.core.sensor.ar;

import android.opengl.Matrix;

import com.huawei.hiar.ARAnchor;

import java.util.Arrays;

public class AnchorModel {

    public float[] color = new float[4];
    public float[] modelMatrix = new float[16];
    public boolean visible = false;

    public ARAnchor anchor;

    public String label = "";

    public AnchorModel(ARAnchor anchor, float[] currentColor) {
        // Copied, so later writes to the caller's array do not recolour this model.
        color  = Arrays.copyOf(currentColor, currentColor.length);
        this.anchor = anchor;
        Matrix.setIdentityM(modelMatrix, 0);
        // After identity, scale is 0.02 on all three axes; rotateM then post-multiplies a 315
        // degree turn about Y, so vertices are rotated before they are scaled.
        modelMatrix[0] = 0.02f;
        modelMatrix[5] = 0.02f;
        modelMatrix[10] = 0.02f;

        Matrix.rotateM(modelMatrix, 0, 315.0f, 0.0f, 1.0f, 0.0f);
    }

    public float[] getModelMatrix() {
        float[] anchorMatrix = new float[16];
        // The pose is read on each call so the result follows tracking; with no anchor, the result
        // equals modelMatrix.
        if (anchor != null) {
            anchor.getPose().toMatrix(anchorMatrix, 0);
        } else {
            Matrix.setIdentityM(anchorMatrix, 0);
        }

        float[] applyModelMatrix = new float[16];
        // Computes anchor times model, so the local transform applies first and the anchor pose
        // places it.
        Matrix.multiplyMM(applyModelMatrix, 0, anchorMatrix, 0, modelMatrix, 0);

        return applyModelMatrix;
    }
}
