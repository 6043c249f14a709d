package com.solnoren.aiocr.ui.fragment

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ocr.data.source.remote.FileSizeRepository
import app.ocr.data.source.remote.OcrResultApi
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.repository.impl.txtToWord
import com.solnoren.aiocr.utils.FileUtils
import com.solnoren.frame.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The office preview page: loads the record with its pages, reads text results, writes a
 * recognised-text record out as a Word file and hands files to share.
 */
class OfficePreviewViewModel(
    private val context: Context,
    private val localRepository: FileSizeRepository,
    private val ocrRepository: OcrResultApi
) : BaseViewModel() {

    private val mutableRecord = MutableLiveData<RCOcrRecordBean>()
    val recordLive: LiveData<RCOcrRecordBean> = mutableRecord
    private val mutableResult = MutableLiveData<RCOcrRecordBean>()
    /** The record again after one of its pages was saved. */
    val resultLive: LiveData<RCOcrRecordBean> = mutableResult
    private val mutablePath = MutableLiveData<String>()
    /** A result file written for a record that had none (recognised text as Word). */
    val pathLive: LiveData<String> = mutablePath

    fun loadData(record: RCOcrRecordBean) {
        launch {
            withLoading(false) {
                val bean = localRepository.getRecordById(record.id) ?: record
                mutableRecord.value = bean
                val first = bean.ocrResult.firstOrNull()
                if (first != null && first.downloadFile.isNullOrEmpty()) {
                    val text = bean.ocrResult.joinToString("\n") { it.getTextContent() }
                    if (text.isNotEmpty()) {
                        mutablePath.value = writeWord(bean, text)
                    }
                }
            }
        }
    }

    fun saveResult(result: RCOcrResultBean, block: (() -> Unit)?) {
        launch {
            localRepository.saveResult(result, true)
            localRepository.getRecordById(result.recordId)?.let { mutableResult.value = it }
            block?.invoke()
        }
    }

    fun getTextFromFile(path: String, block: (String) -> Unit) {
        launch {
            val text = withContext(Dispatchers.IO) {
                File(path).takeIf { it.exists() }?.readText() ?: ""
            }
            block(text)
        }
    }

    /** Shares the record's result file. */
    fun shareFile(record: RCOcrRecordBean, block: (String) -> Unit) {
        val path = record.ocrResult.firstOrNull()?.downloadFile
        if (path.isNullOrEmpty() || !File(path).exists()) {
            showToast("文件不存在")
            return
        }
        block(path)
    }

    /** Shares the record's text (as it stands after editing) as a Word file. */
    fun shareFileAsWord(record: RCOcrRecordBean, block: (String) -> Unit) {
        launch {
            withLoading(true) {
                val text = record.ocrResult.joinToString("\n") { it.getTextContent() }
                block(writeWord(record, text))
            }
        }
    }

    /** Writes edited text back into the record's Word file; pathLive then reloads the page with it. */
    fun txtToWord(text: String, path: String) {
        launch {
            withLoading(true) {
                mutablePath.value = withContext(Dispatchers.IO) {
                    com.solnoren.aiocr.model.repository.impl.txtToWord(text, path)
                }
            }
        }
    }

    /** Saves edited transcription text to its text file. */
    fun saveStr2Txt(path: String, text: String) {
        launch {
            withContext(Dispatchers.IO) { File(path).writeText(text) }
        }
    }

    private suspend fun writeWord(record: RCOcrRecordBean, text: String): String =
        withContext(Dispatchers.IO) {
            val out = File(FileUtils.createShareDir(), "${record.recordName.ifEmpty { record.id }}.docx")
            com.solnoren.aiocr.model.repository.impl.txtToWord(text, out.absolutePath)
        }
}
