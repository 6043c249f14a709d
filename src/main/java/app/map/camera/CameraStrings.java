/*
 * Two mutable static strings, prefix and suffix, shared across the process.
 */
package app.map.camera;

public class CameraStrings {
    public static String prefix = "";
    public static String suffix = "";
}
