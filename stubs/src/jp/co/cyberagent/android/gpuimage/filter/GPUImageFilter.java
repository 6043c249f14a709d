// Stand-in for GPUImage (jp.co.cyberagent.android:gpuimage, served, but it needs OpenGL ES and its
// native YUV library, which do not run under Robolectric): the filters the app uses do their work
// in plain Java on the bitmap's pixels (process()), with the same parameters as the shaders.
package jp.co.cyberagent.android.gpuimage.filter;

import java.util.HashMap;
import java.util.Map;

public class GPUImageFilter {
    private final Map<Integer, Float> uniforms = new HashMap<>();

    /** The identity filter. */
    public GPUImageFilter() {
    }

    protected void setFloat(int location, float value) {
        uniforms.put(location, value);
    }

    /** Applies the filter to ARGB pixels in place. */
    public void process(int[] pixels, int width, int height) {
    }

    static int clamp(float v) {
        return v < 0 ? 0 : v > 255 ? 255 : Math.round(v);
    }
}
