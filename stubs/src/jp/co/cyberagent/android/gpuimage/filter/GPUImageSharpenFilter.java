// Stand-in for GPUImage (jp.co.cyberagent.android:gpuimage, served, but it needs OpenGL ES and its
// native YUV library, which do not run under Robolectric): the filters the app uses do their work
// in plain Java on the bitmap's pixels (process()), with the same parameters as the shaders.
// Sharpens (sharpness -4..4, 0 = unchanged) with the shader's kernel:
// centre * (1 + 4s) - s * (left + right + top + bottom).
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Color;

public class GPUImageSharpenFilter extends GPUImageFilter {
    private float sharpness;

    public GPUImageSharpenFilter() {
        this(0f);
    }

    public GPUImageSharpenFilter(float sharpness) {
        this.sharpness = sharpness;
    }

    public void setSharpness(float sharpness) {
        this.sharpness = sharpness;
        setFloat(0, sharpness);
    }

    @Override
    public void process(int[] px, int w, int h) {
        if (sharpness == 0f) return;
        int[] src = px.clone();
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * w + x;
                int l = src[y * w + Math.max(0, x - 1)], r = src[y * w + Math.min(w - 1, x + 1)];
                int t = src[Math.max(0, y - 1) * w + x], b = src[Math.min(h - 1, y + 1) * w + x];
                int c = src[i];
                px[i] = Color.argb(Color.alpha(c),
                        sharp(Color.red(c), Color.red(l) + Color.red(r) + Color.red(t) + Color.red(b)),
                        sharp(Color.green(c), Color.green(l) + Color.green(r) + Color.green(t) + Color.green(b)),
                        sharp(Color.blue(c), Color.blue(l) + Color.blue(r) + Color.blue(t) + Color.blue(b)));
            }
        }
    }

    private int sharp(int centre, int neighbours) {
        return clamp(centre * (1 + 4 * sharpness) - sharpness * neighbours);
    }
}
