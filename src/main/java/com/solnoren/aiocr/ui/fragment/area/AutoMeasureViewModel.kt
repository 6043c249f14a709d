/*
 * Builds a one-result area-measurement record from a bitmap and its recognized text, stores it,
 * then publishes it. autoMeasure saves the bitmap as a JPEG named after the record, wraps that
 * path, the original path and the text in a result bean, nests the result in a record with
 * childSize 1, and passes both to the repository before setting recordLiveData.
 */
package com.solnoren.aiocr.ui.fragment.area

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ocr.data.source.remote.FileSizeRepository
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.local.LocalHelper
import com.solnoren.aiocr.utils.FileUtils
import com.solnoren.frame.base.BaseViewModel
import kotlinx.coroutines.launch

class AutoMeasureViewModel(
    val mLocalRepository: FileSizeRepository
) : BaseViewModel() {

    /**
     * Receives the record from each autoMeasure call that gets past saveRecord.
     */
    val recordLiveData = MutableLiveData<RCOcrRecordBean>()

    fun autoMeasure(
        bitmap: Bitmap,
        original: String,
        text: String
    ) {
        viewModelScope.launch {
            launch(true) {
                val ocrType = RCOcrType.AreaMeasureAuto

                // 记录名称
                val recordName = LocalHelper.createRecordName(ocrType.des)
                // The JPEG shares the record name, so the image and its record can be matched by
                // name.
                val imageName = "$recordName.jpg"
                // Fall back to the original image when saving the bitmap fails
                val displayImagePath = FileUtils.saveBitmap(
                    bitmap,
                    true,
                    Bitmap.CompressFormat.JPEG, imageName
                ) ?: original

                // When saving returned null, cropFile and originalFile both hold the original
                // path.
                val resultBean = RCOcrResultBean(
                    ocrType,
                    recordId = "",
                    cropFile = displayImagePath,
                    originalFile = original
                ).apply {
                    this.textContent = text
                }

                val recordBean = RCOcrRecordBean(
                    recordName,
                    resultBean.ocrType,
                    cover = resultBean.displayImage,
                    childSize = 1
                ).apply {
                    // The record carries the same single result that is passed to saveRecord,
                    // which matches childSize 1.
                    ocrResult = listOf(resultBean)
                }

                mLocalRepository.saveRecord(
                    recordBean, true, true,
                    *listOf(resultBean).toTypedArray()
                )
                // Set only after saveRecord returns, so observers see a record only once it has
                // been passed to the repository.
                recordLiveData.value = recordBean
            }
        }
    }

}
