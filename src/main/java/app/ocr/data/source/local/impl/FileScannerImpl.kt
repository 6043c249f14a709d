/*
 * Lists the direct entries of one directory as RCFileBean items, keeping every subfolder but only
 * files whose extension is pdf. The array is sorted with folders ahead of files before it is
 * converted. Each item gets a random id and a folder or document icon, and the data is logged as
 * JSON before and after conversion.
 */
package app.ocr.data.source.local.impl

import app.ocr.data.source.local.FileScanner
import android.util.Log
import com.google.gson.Gson
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCFileBean
import java.io.File

class FileScannerImpl : FileScanner {

    /**
     * Always returns a list and never null, even though the declared type allows null.
     */
    override suspend fun scanPdfFiles(directory: String): ArrayList<RCFileBean?>? {
        val files = ArrayList<RCFileBean?>()
        val fileList = File(directory).listFiles()
        // Runs before the null check; Gson writes a null array as the text null.
        Log.v("fileManagerJuno", "files:" + Gson().toJson(fileList))
        // listFiles() yields null for a missing or unreadable directory
        if (fileList == null) return files
        // Folders first, then by name
        fileList.sortWith(object : Comparator<File> {
            // Two folders or two files compare by case-sensitive name; a folder always sorts
            // before a file, so folder z comes before a.pdf.
            override fun compare(f1: File, f2: File): Int {
                if (f1.isDirectory && f2.isDirectory) return f1.getName().compareTo(f2.getName())
                else if (f1.isDirectory && !f2.isDirectory) return -1
                else if (f2.isDirectory && !f1.isDirectory) return 1
                else return f1.getName().compareTo(f2.getName())
            }

            override fun equals(other: Any?): Boolean {
                return true
            }
        })
        for (file in fileList) {
            if (file.isDirectory()) {
                // Ids come from Math.random, each drawn separately in the range 0 to 999999.
                files.add(
                    RCFileBean(
                        ((Math.random() * 1000000).toInt()),
                        file.getName(),
                        file.getAbsolutePath(),
                        file.isDirectory(),
                        R.mipmap.icon_folder
                    )
                )
            } else {
                // Takes the text after the last dot of the path, so report.pdf gives pdf; with no
                // dot, lastIndexOf is -1 and the whole path is compared.
                val type =
                    file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf(".") + 1)
                // The match is case-sensitive, so a file ending in .PDF is left out.
                if (type == "pdf") {
                    files.add(
                        RCFileBean(
                            ((Math.random() * 1000000).toInt()),
                            file.getName(),
                            file.getAbsolutePath(),
                            file.isDirectory(),
                            R.mipmap.center_ffs
                        )
                    )
                }
            }
        }
        Log.v("fileManager", "files:" + Gson().toJson(files))
        return files
    }
}
