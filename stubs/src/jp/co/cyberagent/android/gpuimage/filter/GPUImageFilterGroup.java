// Stand-in for GPUImage (jp.co.cyberagent.android:gpuimage, served, but it needs OpenGL ES and its
// native YUV library, which do not run under Robolectric): the filters the app uses do their work
// in plain Java on the bitmap's pixels (process()), with the same parameters as the shaders.
package jp.co.cyberagent.android.gpuimage.filter;

import java.util.ArrayList;
import java.util.List;

public class GPUImageFilterGroup extends GPUImageFilter {
    private final List<GPUImageFilter> filters = new ArrayList<>();

    public GPUImageFilterGroup() {
        this(null);
    }

    public GPUImageFilterGroup(List<GPUImageFilter> filters) {
        if (filters != null) this.filters.addAll(filters);
    }

    public void addFilter(GPUImageFilter filter) {
        if (filter != null) filters.add(filter);
    }

    public List<GPUImageFilter> getFilters() {
        return filters;
    }

    /** The real group re-merges its shader chain here; process() already reads the list as it is. */
    public void updateMergedFilters() {
    }

    @Override
    public void process(int[] pixels, int width, int height) {
        for (GPUImageFilter f : filters) f.process(pixels, width, height);
    }
}
