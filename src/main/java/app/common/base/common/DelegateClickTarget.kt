package app.common.base.common

import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

/** File MD5 for chunk uploads: the whole file, or for large files only its first 20 MB. */
object DelegateClickTarget {
    private const val PARTIAL = 20L * 1024 * 1024

    fun fullMd5(f: File): String = md5(f, Long.MAX_VALUE)

    fun partialMd5(f: File): String = md5(f, PARTIAL)

    /** [partialMd5] under the name the photo-enlarge upload uses. */
    fun largeFileMd5(f: File): String = partialMd5(f)

    /** [fullMd5] under the name the photo-enlarge upload uses. */
    fun fileMd5(f: File): String = fullMd5(f)

    private fun md5(f: File, limit: Long): String {
        val digest = MessageDigest.getInstance("MD5")
        FileInputStream(f).use { input ->
            val buffer = ByteArray(8192)
            var left = limit
            while (left > 0) {
                val read = input.read(buffer, 0, minOf(buffer.size.toLong(), left).toInt())
                if (read == -1) break
                digest.update(buffer, 0, read)
                left -= read
            }
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}
