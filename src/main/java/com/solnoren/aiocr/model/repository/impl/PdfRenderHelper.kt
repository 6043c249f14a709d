package com.solnoren.aiocr.model.repository.impl

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import com.solnoren.aiocr.model.local.LocalPicToPDF
import java.io.File
import java.io.FileOutputStream

/**
 * Renders the pages of a PDF ([path], opened with [password] where the renderer allows) as JPEG
 * images into [outputDir].
 */
class PdfRenderHelper(path: String, private val password: String?, private val outputDir: String) {
    private val descriptor = ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY)
    private val renderer = LocalPicToPDF.openRenderer(descriptor, password)

    val pageCount: Int get() = renderer.pageCount

    /**
     * Saves every page (or only the first when [firstOnly]); [progress] gets the page index and
     * [onSaved] each saved path (null when a page could not be saved).
     */
    fun saveBitmapPagesToDirectory(firstOnly: Boolean, progress: ((Int) -> Unit)?, onSaved: (String?) -> Unit) {
        File(outputDir).mkdirs()
        val count = if (firstOnly) minOf(1, renderer.pageCount) else renderer.pageCount
        for (index in 0 until count) {
            onSaved(runCatching { savePage(index) }.getOrNull())
            progress?.invoke(index)
        }
    }

    fun renderPage(index: Int): Bitmap {
        renderer.openPage(index).use { page ->
            val bitmap = Bitmap.createBitmap(page.width * 2, page.height * 2, Bitmap.Config.ARGB_8888)
            bitmap.eraseColor(Color.WHITE)
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_PRINT)
            return bitmap
        }
    }

    private fun savePage(index: Int): String {
        val bitmap = renderPage(index)
        val file = File(outputDir, "page_${index + 1}.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        bitmap.recycle()
        return file.absolutePath
    }

    fun close() {
        renderer.close()
        descriptor.close()
    }
}
