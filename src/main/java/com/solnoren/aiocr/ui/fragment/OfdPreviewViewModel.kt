/*
 * Turns an OFD-to-PDF conversion result into a saved local record. convertOfd2PdfForPreview must
 * run first: it loads the result into liveResult, or sets convertFailed if loading reports an
 * error. convertOfd2Pdf then reads that shared state and either saves a record and posts it to
 * liveRecord or calls errorBlock.
 */
package com.solnoren.aiocr.ui.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ocr.data.source.remote.FileSizeRepository
import app.ocr.data.source.remote.OcrResultApi
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.frame.base.BaseViewModel
import com.solnoren.frame.base.ToastType
import kotlinx.coroutines.launch
import util.common.ext.file.fileKey
import java.io.File

class OfdPreviewViewModel(
    mLocalRepository: FileSizeRepository,
    mOcrRepository: OcrResultApi,
) : BaseViewModel() {

    private val localRepository = mLocalRepository

    val ocrRepository = mOcrRepository

    val convertFailed = MutableLiveData(false)

    val liveResult = MutableLiveData<RCOcrResultBean>()

    val liveRecord = MutableLiveData<RCOcrRecordBean>()


    /**
     * 将OFD转为pdf
     */
    fun convertOfd2Pdf(errorBlock: () -> Unit){
        viewModelScope.launch {
            val result = launch(true, ToastType.NONE) {
                // A failed or not-yet-loaded result skips saving and reports through errorBlock
                // instead.
                if (convertFailed.value == true || liveResult.value == null) {
                    errorBlock.invoke()
                } else {
                    val result = liveResult.value!!
                    // The record is named by the fileKey of the result's downloadFile path and
                    // counts one child file.
                    val record = RCOcrRecordBean(
                        recordName = File(result.downloadFile!!).fileKey(),
                        ocrType = RCOcrType.OFD2PDF,
                        childSize = 1,
                    ).also {
                        localRepository.saveRecord(it, false, true, result)
                    }
                    // liveRecord is set only after saveRecord returns.
                    liveRecord.value = record
                }
            }
            // An error reported by launch for the block above also ends in errorBlock.
            if (result.error != null){
                errorBlock.invoke()
            }
        }
    }


    /**
     * 加载ofd转pdf的结果真实路径
     */
    fun convertOfd2PdfForPreview(path:String) {
        viewModelScope.launch {
            val result = launch(true) {
                liveResult.value = ocrRepository.loadResult(path)
            }
            // Marks the failure so a later convertOfd2Pdf calls errorBlock; liveResult keeps
            // whatever it held before.
            if (result.error != null){
                convertFailed.value = true
            }
        }
    }

}
