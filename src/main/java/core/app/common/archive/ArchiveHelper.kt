package core.app.common.archive

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Packs files into one zip archive (used to share several original images at once). */
object ArchiveHelper {

    /** Writes every existing file of [paths] into the zip [out] (flat, by file name); returns [out]. */
    fun packFiles(paths: List<String>, out: String): String {
        val outFile = File(out)
        outFile.parentFile?.mkdirs()
        val names = HashSet<String>()
        ZipOutputStream(FileOutputStream(outFile)).use { zip ->
            for (path in paths) {
                val file = File(path)
                if (!file.isFile) continue
                var name = file.name
                var n = 1
                while (!names.add(name)) name = "${n++}_" + file.name
                zip.putNextEntry(ZipEntry(name))
                FileInputStream(file).use { it.copyTo(zip) }
                zip.closeEntry()
            }
        }
        return out
    }
}
