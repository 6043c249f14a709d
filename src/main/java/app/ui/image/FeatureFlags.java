/*
 * Holds one mutable, global debug switch that is true by default.
 */
package app.ui.image;

/**
 * 功能开关类。
 */
public class FeatureFlags {

    public static boolean isDebug = true;

}
