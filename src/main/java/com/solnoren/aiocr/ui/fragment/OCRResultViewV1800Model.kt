/*
 * View model for the OCR result view that adds five LiveData holders on top of the base OCR view
 * model built from the two repositories. They hold a loading flag, a message, share data, a
 * correction response and a completion flag.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.data.source.remote.FileSizeRepository
import app.ocr.data.source.remote.OcrResultApi

import androidx.lifecycle.MutableLiveData

import com.solnoren.aiocr.model.bean.RCCorrectionResponse
import com.solnoren.aiocr.model.bean.RCShareBean
import com.solnoren.aiocr.ui.viewmodel.BaseOcrViewModel

class OCRResultViewV1800Model(mLocalRepository: FileSizeRepository,
                              mOcrRepository: OcrResultApi) : BaseOcrViewModel(mLocalRepository, mOcrRepository) {
    val loading5 = MutableLiveData<Boolean>()
    val message = MutableLiveData<String>()
    val shareBean = MutableLiveData<RCShareBean>()
    val correctionResult = MutableLiveData<RCCorrectionResponse>()
    val completed = MutableLiveData<Boolean>()
}
