/*
 * Wraps the text list in RCCorrectionRequestBody, logs it, and returns the result of the
 * correctText call on the repository's apiService.
 */
package com.solnoren.aiocr.model.repository.impl

import android.util.Log
import com.solnoren.aiocr.model.bean.RCCorrectionRequestBody
import java.util.ArrayList

/**
 * 纠错
 * */
suspend fun errorCorrection(list: ArrayList<String>, repository: OcrRepositoryImpl) =
    RCCorrectionRequestBody(list).also {
        Log.i("OcrRepositoryImpl", "errorCorrection111: $it")
    }.let { repository.apiService.correctText(it.toRequestBody()) }
