package com.solnoren.aiocr.ui.fragment

import app.ocr.data.source.remote.FileSizeRepository
import app.ocr.data.source.remote.OcrResultApi
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.ui.viewmodel.BaseOcrViewModel

/**
 * The multi-page crop screens (crop more, scan more): batch recognition, saving the pages as a
 * record or as one PDF, all from [BaseOcrViewModel].
 */
class CropMoreViewModel(
    mLocalRepository: FileSizeRepository,
    mOcrRepository: OcrResultApi
) : BaseOcrViewModel(mLocalRepository, mOcrRepository) {

    /** Re-posts the last saved record to the screen's observers. */
    fun refresh() {
        recordLive.value?.let { (recordLive as androidx.lifecycle.MutableLiveData).value = it }
    }

    /** Stores the record a batch created, with its pages. */
    fun saveImage2PdfResult(record: RCOcrRecordBean) {
        launch {
            mLocalRepository.saveRecord(record, true, true, *record.ocrResult.toTypedArray())
        }
    }
}
