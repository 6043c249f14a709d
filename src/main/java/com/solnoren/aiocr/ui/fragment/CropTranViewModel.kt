/*
 * Runs text recognition on a cropped result inside viewModelScope, turns non-empty output into a
 * saved record and publishes it through result. Loading flags and toasts come from BaseViewModel.
 * Both the success path and the failure path set the loading flag back to false, and a failure's
 * message is shown as a toast.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.data.source.remote.FileSizeRepository
import app.ocr.data.source.remote.OcrResultApi
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils

import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCTranLangType
import com.solnoren.aiocr.model.bean.UIDataProvider
import com.solnoren.aiocr.model.ex.OcrException
import com.solnoren.aiocr.model.local.LocalHelper
import com.solnoren.frame.base.BaseViewModel

import kotlinx.coroutines.launch

import kotlinx.coroutines.Job

class CropTranViewModel(
    var mLocalRepository: FileSizeRepository,
    var mOcrRepository: OcrResultApi,
) : BaseViewModel() {

    val mutableResult = MutableLiveData<RCOcrRecordBean>()
    val result: LiveData<RCOcrRecordBean> = mutableResult

    var pendingTask: Job? = null

    fun ocr(ocrResultBean: RCOcrResultBean) {
        viewModelScope.launch {
            val requestResult = request {
                val result = ViewVisibilityUtils.recognize(mOcrRepository, ocrResultBean)

                // 识别结果不能为空
                if (TextUtils.isEmpty(result.txtContentLine)) {
                    // Empty recognized text is raised as a failure, so nothing is saved or
                    // published and the error branch below shows the toast.
                    throw OcrException(20013)
                }

                val (ocrType, langType) = result
                val title = LocalHelper.dateFormat(ocrType.des)
                val recordBean = RCOcrRecordBean(title, ocrType, langType)
                // Languages missing from the map fall back to AUTO; this is set before saving so
                // the stored result carries it.
                result.tranLangType = UIDataProvider.langToTranLangMap().get(result.langType) ?: RCTranLangType.AUTO

                mLocalRepository.saveRecord(recordBean, updateTime = true, updateSize = true, result)
                mutableResult.value = recordBean
            }.onSuccess {
                mutableLoading.value = false
            }

            // Failure: hide the loading state and show the error message
            requestResult.exception?.let {
                mutableLoading.value = false
                showToast(it.message)
            }
        }
    }

    /**
     * Exposes the base class's loading flag as read-only LiveData.
     */
    val loading3: LiveData<Boolean> = mutableLoading
}
