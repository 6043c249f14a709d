/*
 * A single process-wide boolean switch, enabled, off at start.
 */
package app.map.config;

public final class Flags {
    public static boolean enabled = false;
}
