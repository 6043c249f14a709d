package com.solnoren.aiocr.ui.fragment

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ocr.data.source.remote.FileSizeRepository
import app.ocr.data.source.remote.OcrResultApi
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.local.LocalPicToPDF
import com.solnoren.aiocr.utils.FileUtils
import com.solnoren.aiocr.utils.LocalFileLoader
import com.solnoren.frame.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * The file picker's lists (all files, WeChat's, QQ's) for the target type, and the import of a
 * PDF into a page record for the PDF editing types.
 */
class ScanViewModel(
    private val localRepository: FileSizeRepository,
    private val ocrRepository: OcrResultApi
) : BaseViewModel() {

    private val mutableAll = MutableLiveData<List<LocalFileLoader.FileItem>>()
    val allLive: LiveData<List<LocalFileLoader.FileItem>> = mutableAll
    private val mutableWechat = MutableLiveData<List<LocalFileLoader.FileItem>>()
    val wechatLive: LiveData<List<LocalFileLoader.FileItem>> = mutableWechat
    private val mutableQQ = MutableLiveData<List<LocalFileLoader.FileItem>>()
    val qqLive: LiveData<List<LocalFileLoader.FileItem>> = mutableQQ
    private val mutableItemClick = MutableLiveData<RCOcrRecordBean>()
    val itemClickLive: LiveData<RCOcrRecordBean> = mutableItemClick

    fun getLocalFiles(ocrType: RCOcrType) {
        val extensions = extensionsOf(ocrType)
        launch {
            withContext(Dispatchers.IO) {
                mutableAll.postValue(LocalFileLoader.loadAll(extensions))
                mutableWechat.postValue(LocalFileLoader.loadWechat(extensions))
                mutableQQ.postValue(LocalFileLoader.loadQQ(extensions))
            }
        }
    }

    /** Renders each page of the PDF to an image and saves them as one record of [ocrType]. */
    fun convert(path: String, pwd: String, ocrType: RCOcrType) {
        launch {
            withLoading(true) {
                val record = withContext(Dispatchers.IO) { pdfToRecord(path, ocrType, pwd) }
                localRepository.saveRecord(record, true, true, *record.ocrResult.toTypedArray())
                mutableItemClick.postValue(record)
            }
        }
    }

    companion object {
        /** Renders each page of the PDF at [path] to a JPEG and returns a page record of [ocrType]. */
        fun pdfToRecord(path: String, ocrType: RCOcrType, password: String? = null): RCOcrRecordBean {
            val record = RCOcrRecordBean(
                recordName = FileUtils.getFileNameWithoutExtension(path) ?: FileUtils.getBaseName(path),
                ocrType = ocrType,
                multigraph = true
            )
            val dir = File(FileUtils.getPdfDir(), record.id).apply { mkdirs() }
            val results = ArrayList<RCOcrResultBean>()
            ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY).use { fd ->
                LocalPicToPDF.openRenderer(fd, password).use { renderer ->
                    for (i in 0 until renderer.pageCount) {
                        renderer.openPage(i).use { page ->
                            // 2x the page's point size keeps the text readable in the editor.
                            val bitmap = Bitmap.createBitmap(page.width * 2, page.height * 2, Bitmap.Config.ARGB_8888)
                            bitmap.eraseColor(Color.WHITE)
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            val out = File(dir, "page_$i.jpg")
                            FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                            // The compress dialog's three sizes, measured as BasePdfEditViewModel.edit does (quality 100, 80, 50).
                            val sizes = intArrayOf(100, 80, 50).map { q -> ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, q, it) }.size() }
                            record.pdfConfig.compressSize.apply { level1Size += sizes[0]; level2Size += sizes[1]; level3Size += sizes[2] }
                            bitmap.recycle()
                            results += RCOcrResultBean(
                                ocrType = ocrType,
                                recordId = record.id,
                                originalFile = out.absolutePath,
                                cropFile = out.absolutePath,
                                sortIndex = i
                            )
                        }
                    }
                }
            }
            record.ocrResult = results
            record.cover = results.firstOrNull()?.originalFile
            record.childSize = results.size
            // pdfConfig.pdfPath: a copy of the imported PDF, as BasePdfEditViewModel.edit keeps it, until a save in the editor builds it again from the pages.
            record.pdfConfig.pdfPath = File(dir, File(path).name).also { File(path).copyTo(it, true) }.absolutePath
            return record
        }

        /** The file extensions a picker for [ocrType] lists. */
        fun extensionsOf(ocrType: RCOcrType): List<String> = when (ocrType) {
            RCOcrType.Word2Pdf, RCOcrType.DocumentsTranslate -> listOf("doc", "docx")
            RCOcrType.Ppt2Pdf, RCOcrType.PPTTranslate -> listOf("ppt", "pptx")
            RCOcrType.Excel2Pdf, RCOcrType.ExcelTranslate -> listOf("xls", "xlsx")
            RCOcrType.TXTTranslate -> listOf("txt")
            RCOcrType.ImportAudio2Text, RCOcrType.ImportAudio2Translate ->
                listOf("mp3", "wav", "m4a", "aac", "amr", "flac", "ogg")
            RCOcrType.CAD2PDF, RCOcrType.CAD2Image, RCOcrType.CADChangeVersion -> listOf("dwg", "dxf")
            RCOcrType.OFD2PDF, RCOcrType.OFD2Image, RCOcrType.OFDReader -> listOf("ofd")
            else -> listOf("pdf")
        }
    }
}
