package core.app.common.zip

import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Packs files into one zip archive (the result screen shares a record's pictures this way). */
object ZipUtils {

    /**
     * Writes every file of [paths] into the zip at [zipPath], each under its own name; false when
     * a file is missing or cannot be written.
     */
    fun zip(paths: List<String>, zipPath: String): Boolean {
        return try {
            File(zipPath).parentFile?.mkdirs()
            ZipOutputStream(FileOutputStream(zipPath)).use { out ->
                for (path in paths) {
                    val file = File(path)
                    out.putNextEntry(ZipEntry(file.name))
                    file.inputStream().use { it.copyTo(out) }
                    out.closeEntry()
                }
            }
            true
        } catch (e: Exception) {
            false
        }
    }
}
