package com.solnoren.aiocr.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ocr.data.source.remote.FileSizeRepository
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.frame.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The PDF-to-HTML result page: the record, the HTML file inside its unzipped result folder, and
 * the file to share (the downloaded archive, else the HTML page).
 */
class Pdf2HtmlPreviewViewModel(private val localRepository: FileSizeRepository) : BaseViewModel() {

    private val mutableRecord = MutableLiveData<RCOcrRecordBean>()
    val recordData: LiveData<RCOcrRecordBean> = mutableRecord
    private val mutableHtmlPath = MutableLiveData<String?>()
    val htmlPathData: LiveData<String?> = mutableHtmlPath

    fun selectedRecord(id: String) {
        launch {
            withLoading(false) {
                localRepository.getRecordById(id)?.let { mutableRecord.value = it }
            }
        }
    }

    fun getHtmlPath(record: RCOcrRecordBean) {
        showLoading()
        launch {
            mutableHtmlPath.value = withContext(Dispatchers.IO) { findHtml(record) }
            if (mutableHtmlPath.value == null) {
                hideLoading()
                showToast("文件不存在")
            }
        }
    }

    /** The page has its HTML path: the loading state ends. */
    fun onHtmlPathLoaded() {
        hideLoading()
    }

    fun exportShareFile(record: RCOcrRecordBean, block: (String) -> Unit) {
        launch {
            val path = withContext(Dispatchers.IO) {
                record.ocrResult.firstOrNull()?.downloadFile?.takeIf { File(it).exists() }
                    ?: findHtml(record)
            }
            if (path == null) showToast("文件不存在") else block(path)
        }
    }

    private fun findHtml(record: RCOcrRecordBean): String? {
        val dir = record.ocrResult.firstOrNull()?.unZipDir ?: return null
        if (dir.isEmpty()) return null
        return File(dir).walkTopDown()
            .filter { it.isFile && (it.extension.equals("html", true) || it.extension.equals("htm", true)) }
            .minByOrNull { it.absolutePath.length }
            ?.absolutePath
    }
}
