/*
 * Extends A4ViewModel with the file-size repository and also exposes the OCR result API and a
 * loading flag as LiveData.
 */
package com.solnoren.aiocr.ui.fragment

import androidx.lifecycle.MutableLiveData
import app.ocr.data.source.remote.FileSizeRepository
import app.ocr.data.source.remote.OcrResultApi
import com.solnoren.aiocr.ui.viewmodel.A4ViewModel

class Ticket540ViewModel(
    mLocalRepository: FileSizeRepository,
    mOcrRepository: OcrResultApi
) : A4ViewModel(mLocalRepository) {
    val ocrRepository = mOcrRepository
    val loadingLiveData = MutableLiveData<Boolean>()
}
