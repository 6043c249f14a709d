/*
 * Scan-completion callback shared through one instance; it only writes the scanned path and
 * resulting URI to the debug log under the mediascan tag.
 */
package app.ocr.main.ui.fragment;

public final class MediaScanLogger implements android.media.MediaScannerConnection.OnScanCompletedListener {
    public static final MediaScanLogger INSTANCE = new MediaScanLogger();
    @Override public final void onScanCompleted(String path, android.net.Uri uri) {
        android.util.Log.d("mediascan", "scanFile() called with: path = " + path + ", uri = " + uri);
    }
}
