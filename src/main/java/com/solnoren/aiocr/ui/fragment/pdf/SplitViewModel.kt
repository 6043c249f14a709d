/*
 * Renders each page of a PDF into a JPEG thumbnail inside a new temporary folder under the "split"
 * cache directory and posts the list of paths. The rendering runs on the IO dispatcher and the
 * loading state spans the whole call. deleteTempFile removes the folder that tempDir holds.
 */
package com.solnoren.aiocr.ui.fragment.pdf

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ocr.data.source.remote.FileSizeRepository
import com.solnoren.aiocr.model.local.LocalPicToPDF
import com.solnoren.aiocr.utils.FileUtils
import com.solnoren.frame.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

/**
 * The split page: renders a thumbnail of every page of the PDF (into a temporary folder removed
 * by [deleteTempFile]) so the user can pick the pages to split out.
 */
class SplitViewModel(private val localRepository: FileSizeRepository) : BaseViewModel() {

    private val mutablePages = MutableLiveData<List<String>>()
    /** Thumbnail paths, page 1 first. */
    val pages: LiveData<List<String>> = mutablePages

    private var tempDir: File? = null

    fun getPdfPages(path: String, pwd: String?) {
        launch {
            withLoading(true) {
                // A random UUID gives every call its own folder, so repeated loads never write
                // over each other's page files.
                val dir = File(FileUtils.getCacheSubDir("split"), UUID.randomUUID().toString())
                dir.mkdirs()
                tempDir = dir
                // Decoding and compressing happen off the main thread, and postValue hands the
                // list back to observers.
                val list = withContext(Dispatchers.IO) { renderThumbnails(path, pwd, dir) }
                mutablePages.postValue(list)
            }
        }
    }

    private fun renderThumbnails(path: String, pwd: String?, dir: File): List<String> {
        val list = ArrayList<String>()
        // Each use block closes its resource, so the page, then the renderer, then the file
        // descriptor are closed even if rendering throws.
        ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY).use { fd ->
            LocalPicToPDF.openRenderer(fd, pwd).use { renderer ->
                for (i in 0 until renderer.pageCount) {
                    // PdfRenderer allows one open page at a time, so each page is closed before
                    // the next one is opened.
                    renderer.openPage(i).use { page ->
                        val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                        // Pages with no background would otherwise render onto transparent pixels,
                        // which JPEG cannot store.
                        bitmap.eraseColor(Color.WHITE)
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        // File names are 1-based: page index 0 is written as page_1.jpg.
                        val out = File(dir, "page_${i + 1}.jpg")
                        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
                        bitmap.recycle()
                        list += out.absolutePath
                    }
                }
            }
        }
        return list
    }

    fun deleteTempFile() {
        // Clearing the field afterwards makes a second call do nothing.
        tempDir?.deleteRecursively()
        tempDir = null
    }
}
