/*
 * Same shape as LayerOptionsTask but without options. run calls HnRXBmK on the layer, passing the
 * layer, a new LayerRefreshTask for the same layer and id, and the id.
 */
package app.overlay.task;

import com.autonavi.base.amap.mapcore.AMapNativeGlOverlayLayer;

import java.util.Objects;

public class LayerRefreshTask implements Runnable {
    public final AMapNativeGlOverlayLayer layer;
    public final String layerId;

    public LayerRefreshTask(AMapNativeGlOverlayLayer layer, String layerId) {
        this.layer = layer;
        this.layerId = layerId;
    }

    @Override
    public void run() {
        AMapNativeGlOverlayLayer overlayLayer = this.layer;
        String id = this.layerId;
        Objects.requireNonNull(overlayLayer);
        overlayLayer.HnRXBmK(overlayLayer, new LayerRefreshTask(overlayLayer, id), id);
    }
}
