// Stand-in for GPUImage (jp.co.cyberagent.android:gpuimage, served, but it needs OpenGL ES and its
// native YUV library, which do not run under Robolectric). The app only tests filters for this
// type (FilterAdapter) and never renders with it, so it declares no members of its own.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSolarizeFilter extends GPUImageFilter {
}
