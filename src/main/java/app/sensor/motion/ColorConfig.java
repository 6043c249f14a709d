/*
 * Colours and a style built through ColorConfigBuilder, whose fields start with default colours
 * and are copied into the config when it is constructed.
 */
package app.sensor.motion;

import android.graphics.Color;

/**
 * 颜色配置对象
 *
 */
public class ColorConfig
{

    public final int primaryColor;
    public final int secondaryColor;
    public final int textColor;
    public final int fillColor;
    public final int backgroundColor;
    /** Colour of the measured segments (the builder's primary colour). */
    public final int lineColor;
    /**
     * style is the only field left writable after construction.
     */
    public int style;

    /**
     * 颜色配置构造方法
     */
    public ColorConfig(ColorConfigBuilder builder)
    {
        primaryColor = builder.primaryColor;
        secondaryColor = builder.secondaryColor;
        textColor = builder.textColor;
        style = builder.style;
        fillColor = builder.fillColor;
        backgroundColor = builder.backgroundColor;
        // lineColor is a second copy of the builder's primary colour, so it equals primaryColor at
        // build time.
        lineColor = builder.primaryColor;
    }

    /**
     * 颜色配置辅助类
     */
    public static class ColorConfigBuilder
    {
        public int primaryColor = Color.BLUE;
        public int secondaryColor = Color.RED;
        public int textColor = Color.WHITE;
        public int style;
        public int fillColor = Color.BLUE;
        public int backgroundColor = Color.WHITE;

        /** The segment colour, set as accent (length screen) or stroke (area screen): the primary colour. */
        public int getAccentColor() {
            return primaryColor;
        }

        public void setAccentColor(int color) {
            primaryColor = color;
        }

        /**
         * Accent and stroke both alias primaryColor, so whichever setter runs last wins and all
         * four accessors share one value.
         */
        public int getStrokeColor() {
            return primaryColor;
        }

        public void setStrokeColor(int color) {
            primaryColor = color;
        }

        /**
         * Each call makes a new config from the builder's current values; later builder changes do
         * not alter configs already built.
         */
        public ColorConfig build() {
            return new ColorConfig(this);
        }

    }
}
