package com.solnoren.aiocr.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ocr.data.source.remote.FileSizeRepository
import app.ocr.data.source.remote.OcrResultApi
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.utils.LocalFileLoader
import com.solnoren.frame.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The search page of the file picker: every matching file on the device, filtered by the typed
 * name, and the PDF-editing import (as [ScanViewModel.convert]) that opens the page preview.
 */
class SearchPDFViewModel(
    private val localRepository: FileSizeRepository,
    private val ocrRepository: OcrResultApi
) : BaseViewModel() {

    private var allFiles: List<LocalFileLoader.FileItem> = emptyList()
    private val mutableLocalFiles = MutableLiveData<List<LocalFileLoader.FileItem>>()
    val localFiles: LiveData<List<LocalFileLoader.FileItem>> = mutableLocalFiles

    /** The record made from an imported PDF; the page preview opens with it. */
    private val mutablePreviewRecord = MutableLiveData<RCOcrRecordBean>()
    val previewRecord: LiveData<RCOcrRecordBean> = mutablePreviewRecord

    suspend fun getLocalFiles(ocrType: RCOcrType) {
        allFiles = withContext(Dispatchers.IO) {
            LocalFileLoader.loadAll(ScanViewModel.extensionsOf(ocrType))
        }
        mutableLocalFiles.value = allFiles
    }

    /** Shows the files whose name contains [keyword]; an empty keyword shows them all. */
    fun getMatchFiles(keyword: String) {
        mutableLocalFiles.value =
            if (keyword.isEmpty()) allFiles else LocalFileLoader.search(allFiles, keyword)
    }

    fun handlePdf(pdfFile: String, password: String?, ocrType: RCOcrType) {
        launch {
            withLoading(true) {
                val record = withContext(Dispatchers.IO) { ScanViewModel.pdfToRecord(pdfFile, ocrType, password) }
                localRepository.saveRecord(record, true, true, *record.ocrResult.toTypedArray())
                mutablePreviewRecord.postValue(record)
            }
        }
    }
}
