package app.ar.measure.scene.render;

import android.graphics.Bitmap;

import java.util.List;

/**
 * The label renderers of the AR scene's targets. ArSceneRenderer initialises them when the surface
 * is created; they are plain renderers that keep the label bitmaps and draw nothing.
 */
public class TargetLabelManager {
    public final LabelRenderer primaryRenderer = new LabelRenderer();

    public final LabelRenderer secondaryRenderer = new LabelRenderer();

    public final LabelRenderer tertiaryRenderer = new LabelRenderer();

    public final LabelRenderer labelRenderer = new LabelRenderer();

    public static class LabelRenderer {
        public List<Bitmap> bitmaps;

        public void init() {
        }

        public void init(List<Bitmap> bitmaps) {
            this.bitmaps = bitmaps;
        }
    }
}
