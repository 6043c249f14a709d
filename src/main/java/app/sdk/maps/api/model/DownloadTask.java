/*
 * Model type built from two ints and a string, with no fields or methods of its own.
 */
package app.sdk.maps.api.model;

public class DownloadTask {
    public DownloadTask(int i, int p, String s) { }
}
