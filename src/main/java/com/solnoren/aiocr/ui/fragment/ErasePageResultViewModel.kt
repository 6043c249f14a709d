/*
 * Loads an OCR record by id from the local repository and publishes it through recordMutable, and
 * saves image paths to the gallery. Both actions run in a coroutine through launch and
 * withLoading, which come from BaseOcrViewModel.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.data.source.remote.FileSizeRepository
import app.ocr.data.source.remote.OcrResultApi
import app.common.util.coroutine.ext.fetchRecord
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.ui.viewmodel.BaseOcrViewModel
import com.solnoren.aiocr.utils.ImageUtil

class ErasePageResultViewModel(
    mLocalRepository: FileSizeRepository,
    mOcrRepository: OcrResultApi
) : BaseOcrViewModel(mLocalRepository, mOcrRepository) {

    fun loadData(bean: RCOcrRecordBean) {
        launch {
            withLoading(false) {
                val record = mLocalRepository.fetchRecord(bean.id)
                // Read each result's download file before publishing the record
                record.ocrResult.forEach { it.downloadFile }
                // The record is assigned only after the fetch and the loop finish, so observers
                // never see it half processed.
                recordMutable.value = record
            }
        }
    }

    /**
     * With no paths given, the loop does nothing and anyFailed stays false.
     */
    fun saveImage(vararg image: String) {
        launch {
            // This flag is set inside the catch block, so one failed image does not stop the
            // remaining paths from being saved.
            var anyFailed = false
            withLoading(true) {
                image.forEach {
                    try {
                        ImageUtil.save2Gallery(it)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        anyFailed = true
                    }
                }
            }.onSuccess {
                // Failures are caught inside the loop, so the toast is shown only when every
                // save succeeded.
                if (!anyFailed) showToast("已保存到相册")
            }
        }
    }

}
