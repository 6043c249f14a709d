package com.solnoren.aiocr.utils

import android.os.Environment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Lists the document files on the device's shared storage (all, WeChat's and QQ's download
 * folders) for the file pickers, newest first.
 */
object LocalFileLoader {

    /** A file shown in the picker: path, name, date line and size line. */
    data class FileItem(
        @JvmField val path: String,
        @JvmField val title: String,
        @JvmField val subtitle: String,
        @JvmField val detail: String,
        @JvmField val lastModified: Long
    )

    /** An image on the device. */
    open class LocalFile(@JvmField val path: String)

    class LocalImage(path: String) : LocalFile(path)

    private val WECHAT_DIRS = listOf(
        "Android/data/com.tencent.mm/MicroMsg/Download",
        "Download/WeiXin",
        "tencent/MicroMsg/Download"
    )
    private val QQ_DIRS = listOf(
        "Android/data/com.tencent.mobileqq/Tencent/QQfile_recv",
        "Download/QQ",
        "tencent/QQfile_recv"
    )

    private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

    fun storageRoot(): File = Environment.getExternalStorageDirectory()

    /** Every file under the storage root whose extension is one of [extensions]. */
    fun loadAll(extensions: List<String>): List<FileItem> = scan(listOf(storageRoot()), extensions)

    fun loadWechat(extensions: List<String>): List<FileItem> =
        scan(WECHAT_DIRS.map { File(storageRoot(), it) }, extensions)

    fun loadQQ(extensions: List<String>): List<FileItem> =
        scan(QQ_DIRS.map { File(storageRoot(), it) }, extensions)

    /** Files whose name contains [keyword] (case-insensitive) among [files]. */
    fun search(files: List<FileItem>, keyword: String): List<FileItem> =
        files.filter { it.title.contains(keyword, ignoreCase = true) }

    private fun scan(roots: List<File>, extensions: List<String>): List<FileItem> {
        val result = ArrayList<FileItem>()
        val seen = HashSet<String>()
        for (root in roots) {
            if (!root.exists()) continue
            root.walkTopDown()
                .onEnter { !it.name.startsWith(".") }
                .filter { it.isFile && extensions.any { ext -> it.name.endsWith(".$ext", true) } }
                .forEach {
                    if (seen.add(it.absolutePath)) result.add(toItem(it))
                }
        }
        result.sortByDescending { it.lastModified }
        return result
    }

    fun toItem(file: File): FileItem = FileItem(
        file.absolutePath,
        file.name,
        DATE_FORMAT.format(Date(file.lastModified())),
        FileUtils.formatFileSize(file.length()),
        file.lastModified()
    )
}
