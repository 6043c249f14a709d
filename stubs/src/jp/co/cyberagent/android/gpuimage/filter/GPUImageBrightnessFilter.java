// Stand-in for GPUImage (jp.co.cyberagent.android:gpuimage, served, but it needs OpenGL ES and its
// native YUV library, which do not run under Robolectric): the filters the app uses do their work
// in plain Java on the bitmap's pixels (process()), with the same parameters as the shaders.
// Adds brightness (-1..1) to each channel.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Color;

public class GPUImageBrightnessFilter extends GPUImageFilter {
    private float brightness;

    public GPUImageBrightnessFilter() {
        this(0f);
    }

    public GPUImageBrightnessFilter(float brightness) {
        this.brightness = brightness;
    }

    public void setBrightness(float brightness) {
        this.brightness = brightness;
        setFloat(0, brightness);
    }

    @Override
    public void process(int[] px, int w, int h) {
        float add = brightness * 255f;
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            px[i] = Color.argb(Color.alpha(c), clamp(Color.red(c) + add), clamp(Color.green(c) + add), clamp(Color.blue(c) + add));
        }
    }
}
