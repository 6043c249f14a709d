/*
 * Process-wide static state: a mutable ratio starting at 0.9 and a volatile shared RecordDialog
 * reference.
 */
package mapsdk.internal.maps.offline.download;

public final class DownloadConfig {
    public static float ratio = 0.9F;
    public static volatile RecordDialog shared;
}
