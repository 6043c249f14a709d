/*
 * Turns an OCR record into something shareable: a PDF path, a Word file converted remotely from a
 * freshly built PDF, one long JPG image, or page crops saved to the gallery. Word and long-image
 * results are posted to shareResult for observers. The PDF export, page reload and gallery save
 * report back through the caller's block instead. Each action runs inside launch plus request or
 * withLoading blocks from RecordViewModel, which also supplies recordById and getRecordById.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.data.source.remote.FileSizeRepository
import app.ocr.data.source.remote.OcrResultApi

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCShareBean
import com.solnoren.aiocr.model.bean.RCShareType
import com.solnoren.aiocr.model.bean.RCToPDFFileType
import com.solnoren.aiocr.model.local.LocalPicToPDF
import com.solnoren.aiocr.ui.viewmodel.RecordViewModel
import com.solnoren.aiocr.ui.viewmodel.shareAsPdf
import com.solnoren.aiocr.utils.FileUtils
import com.solnoren.aiocr.utils.ImageUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShareViewModel(
    private val mLocalRepository: FileSizeRepository, private val mOcrRepository: OcrResultApi
) : RecordViewModel(mLocalRepository) {

    /**
     * Backing value for shareResult; only toWord and shareToLongPic write to it.
     */
    private val mutableShareResult = MutableLiveData<RCShareBean>()
    val shareResult: LiveData<RCShareBean> = mutableShareResult

    /** The shared record as loaded with its pages (see [selectedRecord]). */
    val recordResult: LiveData<RCOcrRecordBean> get() = recordById

    /** Loads the record [recordInfo], limited to the pages [list] when it is not empty. */
    fun selectedRecord(recordInfo: String, list: List<String>) =
        getRecordById(recordInfo, false, list.toMutableList())

    /** The record's PDF (made first when it has none), handed to [block] as a path. */
    fun exportFile(bean: RCOcrRecordBean, block: (String) -> Unit) {
        // A null or empty pdfPath means no PDF exists yet, so shareAsPdf builds one under loading;
        // otherwise shareFile hands the stored path to block.
        if (bean.pdfConfig.pdfPath.isNullOrEmpty()) launch { withLoading(true) { shareAsPdf(bean, block) } } else shareFile(bean, block)
    }

    /** Reloads the pages of [bean] from the records, then runs [block]. */
    fun loadRecord(bean: RCOcrRecordBean, block: () -> Unit) {
        launch {
            request(true) {
                mLocalRepository.getRecordById(bean.id, false, mutableListOf())
            }.onSuccess { stored ->
                stored?.let { bean.ocrResult = it.ocrResult }
                block()
            }
        }
    }

    fun toWord(type: RCShareType, record: RCOcrRecordBean) {
        launch {
            request(true) {
                val config = record.pdfConfig
                val result = record.ocrResult
                // The PDF is always rebuilt from the current pages, and its path is saved on the
                // record before the remote call, so the record keeps the new PDF even if the
                // conversion fails.
                val pdfPath = LocalPicToPDF.toPdf(result, config, record.recordName)
                // 更新到属性里
                config.pdfPath = pdfPath
                // 储存到本地
                mLocalRepository.saveRecord(record)
                // 获取ocr图片
                val ss = record.ocrResult.map { it.displayImage }.filter { FileUtils.isNonEmptyPath(it) }.toList()
                // The request sends the PDF with every page's display image whose path is not
                // empty.
                val pdfToDocxRemoteRepository = mOcrRepository.createPdfRecord(
                    pdfPath, type = RCToPDFFileType.WORD, ArrayList(ss)
                )
                // A null response, first result or download path throws here, which fails the
                // whole request block.
                val file = pdfToDocxRemoteRepository?.firstResult!!
                val path = file.downloadFile!!
                // The file is named after the record, so a record named "Notes" gives "<share
                // dir>/Notes.docx".
                val target = FileUtils.createShareDir().absolutePath + "/" + record.recordName + ".docx"
                val copyFile = FileUtils.copyFile(path, target)
                // If the copy fails, the downloaded file's own path is shared instead.
                val shareData =
                    if (copyFile) RCShareBean(type, target)
                    else RCShareBean(type, path)
                RCShareBean(type, path)
                mutableShareResult.value = shareData
            }
        }
    }

    fun saveImage(bean: RCOcrRecordBean, block: () -> Unit) {
        launch {
            request(true) {
                // Pages are saved in order, and a failure is rethrown, so the remaining pages are
                // skipped and the toast and block do not run.
                bean.ocrResult.forEach { item ->
                    //保存切图
                    try {
                        val path = arrayOf(item.cropFile)
                        ImageUtil.save2Gallery(*path)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        throw e
                    }
                }
            }.onSuccess {
                showToast("已保存到相册")
                block()
            }
        }
    }

    fun shareToLongPic(type: RCShareType, bean: RCOcrRecordBean) {
        launch {
            request {
                val path = FileUtils.buildShareFilePath(".jpg")
                // Writing the long image runs on the IO dispatcher, to the fresh .jpg path built
                // just above.
                val longPicPath = withContext(Dispatchers.IO) {
                    mLocalRepository.exportLongPic(bean, path)
                }
                RCShareBean(type, longPicPath)
            }.onSuccess {
                mutableShareResult.value = it
            }.onFailure {
                showToast(it.message)
            }
        }
    }

}
