package common.core.album.loader

import android.content.Context
import android.os.AsyncTask
import com.solnoren.album.MediaOptions
import com.solnoren.album.bean.Album

/**
 * Holds the state of the album-folder load: the page that asks ([listener]), its [options] and
 * the running [task].
 */
class AlbumLoader {
    lateinit var context: Context
    lateinit var options: MediaOptions
    var listener: Callback? = null
    var task: LoadTask? = null

    interface Callback {
        fun onAlbumsLoaded(list: List<Album>?)
    }

    /** Runs [loader] off the main thread and hands the albums to [listener] on it. */
    @Suppress("DEPRECATION")
    class LoadTask(private val loader: AlbumCursorLoader, private val listener: Callback?) :
        AsyncTask<Void, Void, List<Album>>() {

        fun execute(): LoadTask {
            executeOnExecutor(THREAD_POOL_EXECUTOR)
            return this
        }

        override fun doInBackground(vararg params: Void?): List<Album>? =
            try {
                loader.loadAlbums()
            } catch (e: SecurityException) {
                null
            }

        override fun onPostExecute(result: List<Album>?) {
            listener?.onAlbumsLoaded(result)
        }
    }
}
