/*
 * Runnable that, when run, calls HnRXBmK on its AMapNativeGlOverlayLayer. It passes the layer
 * itself, a new LayerOptionsTask with the same layer, id and options, and then the id and options.
 */
package app.overlay.task;

import app.sdk.maps.api.model.LayerOptions;

import com.autonavi.base.amap.mapcore.AMapNativeGlOverlayLayer;

import java.util.Objects;

public class LayerOptionsTask implements Runnable {
    public final AMapNativeGlOverlayLayer layer;
    public final String layerId;
    public final LayerOptions options;

    public LayerOptionsTask(AMapNativeGlOverlayLayer layer, String layerId, LayerOptions options) {
        this.layer = layer;
        this.layerId = layerId;
        this.options = options;
    }

    @Override
    public void run() {
        AMapNativeGlOverlayLayer overlayLayer = this.layer;
        String id = this.layerId;
        LayerOptions layerOptions = this.options;
        // Throws NullPointerException when the task was built with a null layer.
        Objects.requireNonNull(overlayLayer);
        overlayLayer.HnRXBmK(overlayLayer, new LayerOptionsTask(overlayLayer, id, layerOptions), id, layerOptions);
    }
}
