/*
 * Renders the pages of the PDF at pdfPath into destDir for preview. Progress and image paths reach
 * photoList and block through a Pdf2ImagePreviewListener, which the Pdf2ImageCallback reports to.
 * Any Exception thrown while opening or rendering becomes an onError call on that listener, so
 * run() itself returns normally.
 */
package com.solnoren.aiocr.model.repository.impl

import app.core.ocr.ui.viewmodel.AppContextHolder
import core.app.lib.module.pdf.Pdf2ImageCallback
import android.os.ParcelFileDescriptor
import com.hudun.pdfkits.pdfiumcore.PdfPasswordException
import com.hudun.pdfkits.pdfiumwraper.PdfiumWraper
import kotlin.jvm.internal.Ref
import java.io.File

class Pdf2ImagePreviewTask(
    private val pdfPath: String,
    private val password: String?,
    private val destDir: String,
    private val photoList: ArrayList<String>,
    private val block: (Int) -> Unit,
){
    fun run() {
        val callback = Pdf2ImagePreviewListener(photoList, block)
        // PDF 处理
        val pdfFile = File(pdfPath)
        // totalPage and result are handed to the Pdf2ImageCallback to fill in; run() never reads
        // them afterwards.
        val totalPage = Ref.IntRef()
        val result = ArrayList<String>()
        val pdfiumCore = PdfiumWraper(AppContextHolder.appContext)
        try {
            // This is set before renderAllPage2 so that the render uses 180 DPI.
            pdfiumCore.setDpi(180)
            val pfd =
                ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY)
            pdfiumCore.renderAllPage2(pfd, password, Pdf2ImageCallback(callback, totalPage, destDir, result, pdfiumCore))
        } catch (e: PdfPasswordException) {
            callback.onError("密码错误")
        } catch (e: Exception) {
            callback.onError("密码错误")
            e.printStackTrace()
        }
    }
}
