package com.solnoren.aiocr.ui.fragment

import androidx.lifecycle.LiveData
import app.ocr.data.source.remote.FileSizeRepository
import app.ocr.data.source.remote.OcrResultApi
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.ui.viewmodel.BaseOcrViewModel
import com.solnoren.aiocr.utils.ImageUtil

/**
 * The number recognition result page (/app/OCR_NUMBER_RESULT): loads the record with its pages
 * and saves the photo to the album.
 */
class NumberOcrViewModel(
    mLocalRepository: FileSizeRepository,
    mOcrRepository: OcrResultApi
) : BaseOcrViewModel(mLocalRepository, mOcrRepository) {

    /** The record shown on the page, with its pages read from the database. */
    val recordLiveData: LiveData<RCOcrRecordBean> = recordMutable

    fun loadData(bean: RCOcrRecordBean) {
        launch {
            runWithLoading(false) {
                val record = mLocalRepository.getRecordById(bean.id) ?: bean
                recordMutable.value = record
            }
        }
    }

    fun save2Album(path: String, block: () -> Unit) {
        launch {
            runWithLoading {
                ImageUtil.save2Gallery(arrayOf(path))
                block()
            }
        }
    }
}
