package app.sensor.measure.motion;

import android.graphics.Color;

/**
 * Colours of the AR measuring scene: points (secondaryColor), segments (lineColor), the closed
 * area (fillColor), labels (textColor), the reticle (style); backgroundColor is the drawable id
 * of the "move your phone" hand image, -1 to keep the default one. Defaults as in
 * {@link app.sensor.motion.ColorConfig.ColorConfigBuilder}.
 */
public class MeasureConfig {
    public int secondaryColor = Color.RED;
    public int lineColor = Color.BLUE;
    public int fillColor = Color.BLUE;
    public int textColor = Color.WHITE;
    public int style;
    public int backgroundColor = -1;
}
