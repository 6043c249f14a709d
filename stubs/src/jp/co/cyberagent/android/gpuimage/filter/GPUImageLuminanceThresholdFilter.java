// Stand-in for GPUImage (jp.co.cyberagent.android:gpuimage, served, but it needs OpenGL ES and its
// native YUV library, which do not run under Robolectric): the filters the app uses do their work
// in plain Java on the bitmap's pixels (process()), with the same parameters as the shaders.
// Pixels whose luminance reaches threshold (0..1) turn white, the others black.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Color;

public class GPUImageLuminanceThresholdFilter extends GPUImageFilter {
    private float threshold;

    public GPUImageLuminanceThresholdFilter() {
        this(0.5f);
    }

    public GPUImageLuminanceThresholdFilter(float threshold) {
        this.threshold = threshold;
    }

    public void setThreshold(float threshold) {
        this.threshold = threshold;
        setFloat(0, threshold);
    }

    @Override
    public void process(int[] px, int w, int h) {
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            float lum = (0.2125f * Color.red(c) + 0.7154f * Color.green(c) + 0.0721f * Color.blue(c)) / 255f;
            int v = lum >= threshold ? 255 : 0;
            px[i] = Color.argb(Color.alpha(c), v, v, v);
        }
    }
}
