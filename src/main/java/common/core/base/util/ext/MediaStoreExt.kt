package common.core.base.util.ext

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.fragment.app.Fragment
import com.solnoren.album.MimeType
import java.io.File

/** Narrows a MediaStore selection to [mimeTypes] (nothing when the list is null or empty). */
fun appendMimeTypeSelection(selection: StringBuilder, mimeTypes: List<MimeType>?) {
    if (mimeTypes.isNullOrEmpty()) return
    selection.append(" AND mime_type IN (")
        .append(mimeTypes.joinToString(",") { "'$it'" }).append(")")
}

/** Leaves the [excluded] mime types out of a MediaStore selection (nothing when null or empty). */
fun appendFilterSelection(selection: StringBuilder, excluded: List<MimeType>?) {
    if (excluded.isNullOrEmpty()) return
    selection.append(" AND mime_type NOT IN (")
        .append(excluded.joinToString(",") { "'$it'" }).append(")")
}

/**
 * Copies the media at [uri] into the app's cache and returns the copy's path. The copy keeps
 * [name], or gets the extension of [mimeType] when [name] is empty.
 */
fun copyToCache(context: Context, uri: Uri, name: String?, mimeType: String?): String {
    val dir = File(context.cacheDir, "album").apply { mkdirs() }
    val fileName = if (name.isNullOrEmpty()) {
        val ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) ?: "jpg"
        "${System.currentTimeMillis()}.$ext"
    } else name
    val file = File(dir, fileName)
    context.contentResolver.openInputStream(uri)!!.use { input ->
        file.outputStream().use { input.copyTo(it) }
    }
    return file.absolutePath
}

private const val PREFERENCES_NAME = "album"
private var editor: Pair<SharedPreferences, SharedPreferences.Editor>? = null

/** The album's own settings. */
val Fragment.preferences: SharedPreferences
    get() = requireContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

/** One editor of [preferences], reused by every call, so puts and the commit go through the same one. */
val Fragment.preferencesEditor: SharedPreferences.Editor
    get() {
        val prefs = preferences
        val cached = editor
        if (cached != null && cached.first === prefs) return cached.second
        return prefs.edit().also { editor = prefs to it }
    }
