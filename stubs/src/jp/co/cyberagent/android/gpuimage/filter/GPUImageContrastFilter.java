// Stand-in for GPUImage (jp.co.cyberagent.android:gpuimage, served, but it needs OpenGL ES and its
// native YUV library, which do not run under Robolectric): the filters the app uses do their work
// in plain Java on the bitmap's pixels (process()), with the same parameters as the shaders.
// Scales each channel about mid-grey by contrast (0..4, 1 = unchanged).
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Color;

public class GPUImageContrastFilter extends GPUImageFilter {
    private float contrast;

    public GPUImageContrastFilter() {
        this(1.2f);
    }

    public GPUImageContrastFilter(float contrast) {
        this.contrast = contrast;
    }

    public void setContrast(float contrast) {
        this.contrast = contrast;
        setFloat(0, contrast);
    }

    @Override
    public void process(int[] px, int w, int h) {
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            px[i] = Color.argb(Color.alpha(c), clamp((Color.red(c) - 127.5f) * contrast + 127.5f),
                    clamp((Color.green(c) - 127.5f) * contrast + 127.5f), clamp((Color.blue(c) - 127.5f) * contrast + 127.5f));
        }
    }
}
