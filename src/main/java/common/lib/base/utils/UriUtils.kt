package common.lib.base.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/** Local file paths of content and file uris. */
object UriUtils {

    /**
     * The file path behind [uri]: the path of a file uri, or the media store's data column of a
     * content uri; null when the provider has no such column or the query fails.
     */
    @Deprecated("Providers need not expose a file path; read the uri's stream instead")
    @JvmStatic
    fun getPath(context: Context, uri: Uri): String? {
        if (ContentResolver.SCHEME_FILE == uri.scheme) return uri.path
        if (ContentResolver.SCHEME_CONTENT != uri.scheme) return null
        return try {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
                val index = it.getColumnIndex(MediaStore.MediaColumns.DATA)
                if (index >= 0 && it.moveToFirst()) it.getString(index) else null
            }
        } catch (e: Exception) {
            null
        }
    }
}
