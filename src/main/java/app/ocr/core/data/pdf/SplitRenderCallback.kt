package app.ocr.core.data.pdf

import android.graphics.Bitmap
import com.hudun.pdfkits.pdfiumwraper.OnRenderListener
import com.hudun.pdfkits.pdfiumwraper.PdfiumWraper
import java.io.File
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref

/**
 * Receives the rendered pages of [PdfiumWraper.renderAllPage2]: each page is saved as
 * `<fileDir>/<n>.jpg` (n from 1), its path added to [cacheFileList], and [listener] told the
 * progress; at the end it gets the whole list.
 */
class SplitRenderCallback(
    private val listener: SplitListener,
    private val pageCount: Ref.IntRef,
    private val fileDir: String,
    private val cacheFileList: ArrayList<String>,
    private val renderer: PdfiumWraper
) : OnRenderListener {

    override fun onRenderStart(pageCount: Int) {
        this.pageCount.element = pageCount
        File(fileDir).mkdirs()
    }

    override fun onRenderPage(pageIndex: Int, bitmap: Bitmap) {
        val file = File(fileDir, "${pageIndex + 1}.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        bitmap.recycle()
        cacheFileList.add(file.absolutePath)
        listener.onProgress((pageIndex + 1) * 100 / maxOf(1, pageCount.element))
    }

    override fun onRenderEnd() {
        listener.onSplitFinished(cacheFileList)
    }
}
