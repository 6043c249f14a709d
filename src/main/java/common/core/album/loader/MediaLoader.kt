/*
 * Loads the media items of one album on a shared single-thread executor and posts the result back
 * to the main thread. selectAlbum records the album and its index, tells the host that a load is
 * starting, then runs query with the application context and the options captured at that moment.
 * The main-thread callback fires only if that same album object is still the current one. query
 * builds a MediaStore selection with bound arguments from the options and the album, and maps each
 * row to a MediaItem by column position.
 */
package common.core.album.loader

import android.content.ContentUris
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import com.solnoren.album.MediaOptions
import com.solnoren.album.bean.Album
import com.solnoren.album.bean.MediaItem
import java.util.concurrent.Executors

/**
 * Loads the media of the selected album (all media for the default album) for the page [host],
 * following the mode of [options]: gridSpanCount 1 lists videos, 2 images, any other both.
 */
class MediaLoader {
    lateinit var context: Context
    lateinit var options: MediaOptions
    var host: Callback? = null
    var selectedIndex = 0
    var album: Album? = null

    interface Callback {
        /** A load starts. */
        fun reloadMedia()

        fun onMediaSelected(f: List<MediaItem>?)
    }

    fun selectAlbum(album: Album, index: Int) {
        this.album = album
        selectedIndex = index
        host?.reloadMedia()
        // Both values are captured before the background hop, so reassigning context or options
        // later does not change this load.
        val appContext = context.applicationContext
        val mediaOptions = options
        executor.execute {
            val list = try {
                query(appContext, mediaOptions, album)
            } catch (e: SecurityException) {
                // A SecurityException, such as a missing storage permission, delivers null to the
                // host rather than an empty list.
                null
            }
            mainHandler.post {
                // Only the latest selection is delivered.
                if (this.album === album) host?.onMediaSelected(list)
            }
        }
    }

    private fun query(context: Context, options: MediaOptions, album: Album): List<MediaItem> {
        val selection = StringBuilder()
        val args = ArrayList<String>()
        // For example, gridSpanCount 2 gives media_type=1, then " AND _size>0", and for an album
        // other than the all-media one, " AND bucket_id=?" with the album id as its argument.
        when (options.gridSpanCount) {
            1 -> selection.append("media_type=3")
            2 -> selection.append("media_type=1")
            else -> selection.append("(media_type=1 OR (media_type=3 AND mime_type='video/mp4'))")
        }
        val mimeTypes = options.mimeTypes
        // Mime filters are skipped in video-only mode. Each type adds one ? placeholder and its
        // string as the matching argument, in the same order.
        if (!mimeTypes.isNullOrEmpty() && options.gridSpanCount != 1) {
            selection.append(" AND mime_type IN (").append(mimeTypes.joinToString(",") { "?" }).append(")")
            mimeTypes.forEach { args.add(it.toString()) }
        }
        selection.append(" AND _size>0")
        if (!album.isAll()) {
            selection.append(" AND bucket_id=?")
            args.add(album.id)
        }
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.SIZE, "width", "height", "orientation", "duration"
        )
        val result = ArrayList<MediaItem>()
        context.contentResolver.query(
            AlbumCursorLoader.QUERY_URI, projection, selection.toString(), args.toTypedArray(), "datetaken DESC"
        )?.use {
            while (it.moveToNext()) {
                val item = MediaItem()
                // Columns are read by position, so these indexes must follow the projection order:
                // id 0, media type 1, name 2 and on up to duration at 8.
                item.mediaType = it.getInt(1)
                val base = if (item.mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                item.uri = ContentUris.withAppendedId(base, it.getLong(0))
                item.name = it.getString(2)
                item.mimeType = it.getString(3)
                item.size = it.getLong(4)
                item.width = it.getInt(5)
                item.height = it.getInt(6)
                item.orientation = it.getInt(7)
                item.duration = it.getLong(8)
                result.add(item)
            }
        }
        return result
    }

    companion object {
        private val executor = Executors.newSingleThreadExecutor()
        private val mainHandler = Handler(Looper.getMainLooper())
    }
}
