package app.image.subscale.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

/**
 * Decodes regions of an image.
 */
public interface RegionDecoder {

    /**
     * Determine the dimensions of a file or content URI and initialise the decoder.
     *
     * @param context Context object for content resolver access.
     * @param uri     File or content URI.
     * @return The dimensions to be returned as a {@link Point}.
     * @throws Exception if initialisation fails.
     */
    Point decodeBounds(Context context, Uri uri) throws Exception;

    /**
     * Decode a region of the image as specified by the {@link Rect}.
     *
     * @param sRect        the region to load.
     * @param sampleSize   the subsampling to be used
     * @return a bitmap with the requested region.
     */
    Bitmap decodeRegion(Rect sRect, int sampleSize);

    /**
     * Checks whether the decoder has been initialised yet.
     *
     * @return true if the decoder has been initialised.
     */
    boolean isReady();

    /**
     * Recycle the decoder and any resources associated with it.
     */
    void recycle();

}
