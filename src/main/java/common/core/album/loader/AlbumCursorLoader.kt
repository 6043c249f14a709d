/*
 * Runs one MediaStore query over the external files table and folds its rows into album entries,
 * one per bucket id. Buckets keep the order in which they first appear under the date-taken
 * descending sort, behind a leading all-media entry. The same loop handles plain rows, one per
 * item, and grouped rows that carry a count column. The companion supplies the projections for
 * both cases and builds a content uri from a row's id and media type.
 */
package common.core.album.loader

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.solnoren.album.bean.Album

/**
 * Reads the album folders (media-store buckets) matching [selection] from the external files
 * table. The first album is the one of all media, named [allAlbumName].
 */
class AlbumCursorLoader(
    val context: Context,
    val projection: Array<String>,
    val selection: String,
    val allAlbumName: String
) {

    fun loadAlbums(): List<Album> {
        val albums = LinkedHashMap<String, Album>()
        val all = Album(Album.ALL_ID, allAlbumName)
        // A null cursor still yields a list, holding only the all-media entry with nothing added
        // to it.
        val cursor: Cursor = context.contentResolver.query(QUERY_URI, projection, selection, null, ORDER_BY)
            ?: return listOf(all)
        cursor.use {
            // Grouped mode is detected from the cursor's own columns: it is on when the count
            // column is present.
            val grouped = it.getColumnIndex(COLUMN_COUNT) >= 0
            while (it.moveToNext()) {
                val bucketId = it.getString(it.getColumnIndexOrThrow(COLUMN_BUCKET_ID)) ?: continue
                // In grouped mode the row's count column is used, for example 5 for a bucket with
                // five items; without grouping each row counts as 1.
                val count = if (grouped) it.getInt(it.getColumnIndexOrThrow(COLUMN_COUNT)) else 1
                val album = albums.getOrPut(bucketId) {
                    // A bucket's cover is the uri of the first row seen for it, which under the
                    // descending date sort is its newest item.
                    Album(bucketId, it.getString(it.getColumnIndexOrThrow(COLUMN_BUCKET_DISPLAY_NAME)) ?: "",
                        uriOf(it))
                }
                // In grouped mode an album takes a row's count only while its own count is zero;
                // without grouping every row adds its 1.
                if (!grouped || album.count == 0) album.count += count
                // The all-media cover is taken from the first row's album, so it is the newest
                // item overall.
                if (all.cover == null) all.cover = album.cover
                all.count += count
            }
        }
        return listOf(all) + albums.values
    }

    companion object {
        val QUERY_URI: Uri = MediaStore.Files.getContentUri("external")
        const val COLUMN_BUCKET_ID = "bucket_id"
        const val COLUMN_BUCKET_DISPLAY_NAME = "bucket_display_name"
        const val COLUMN_COUNT = "count"
        private const val ORDER_BY = "datetaken DESC"

        val PROJECTION = arrayOf(
            MediaStore.Files.FileColumns._ID, COLUMN_BUCKET_ID, COLUMN_BUCKET_DISPLAY_NAME,
            MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.MediaColumns.MIME_TYPE
        )

        /** With GROUP BY in the selection, one row per bucket carries its item count. */
        val GROUPED_PROJECTION = PROJECTION + "COUNT(*) AS $COLUMN_COUNT"

        /** The selection may end in a GROUP BY only before Android 10. */
        @JvmStatic
        fun supportsGroupBy(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q

        @JvmStatic
        fun uriOf(cursor: Cursor): Uri {
            // A video row gets a uri from the video collection and any other media type one from
            // the images collection; for example, video id 42 becomes the video content uri with
            // 42 appended.
            val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID))
            val mediaType = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE))
            val base = if (mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            return ContentUris.withAppendedId(base, id)
        }
    }
}
