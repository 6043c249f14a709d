/*
 * Builds a height-measurement OCR record from an image path and its recognized text, saves it
 * through the repository, and then publishes it to observers. saveHeightRecord starts a coroutine
 * in viewModelScope and does the work inside BaseViewModel's launch(true) helper. recordData is
 * assigned only after saveRecord returns.
 */
package com.solnoren.aiocr.ui.fragment.area

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ocr.data.source.remote.FileSizeRepository
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.local.LocalHelper
import com.solnoren.frame.base.BaseViewModel
import kotlinx.coroutines.launch

class AutoMeasureHeightViewModel(
    private val mLocalRepository: FileSizeRepository,
) : BaseViewModel() {

    /**
     * Holds the last record saved by saveHeightRecord. It stays empty until the first save
     * finishes.
     */
    val recordData = MutableLiveData<RCOcrRecordBean>()

    /**
     * 保存身高记录到本地
     */
    fun saveHeightRecord(original: String, text: String) {
        viewModelScope.launch {
            launch(true) {
                val ocrType = RCOcrType.HeightMeasure
                val title = LocalHelper.dateFormat(ocrType.des)

                val ocrResult = RCOcrResultBean(
                    ocrType = ocrType,
                    recordId = "",
                    originalFile = original
                )
                ocrResult.textContent = text

                val record = RCOcrRecordBean(
                    title,
                    ocrResult.ocrType,
                    cover = ocrResult.displayImage
                )
                record.ocrResult = listOf(ocrResult)

                // The same single result goes into record.ocrResult and is also spread as the
                // vararg of saveRecord.
                mLocalRepository.saveRecord(record, true, true, *listOf(ocrResult).toTypedArray())
                recordData.value = record
            }
        }

    }

}
