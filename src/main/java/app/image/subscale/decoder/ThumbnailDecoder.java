package app.image.subscale.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Decodes a whole image into a bitmap.
 */
public interface ThumbnailDecoder {
    /**
     * Decode the image at the provided URI.
     *
     * @param context context used to access the URI
     * @param uri     file or content URI of the image
     * @return the decoded bitmap
     */
    Bitmap decodeThumbnail(final Context context, final Uri uri) throws Exception;
}
