/*
 * Builds and sends a quick OCR request by turning the OCR type, language, vertical-text flag and
 * user settings into the service call's parameters, then returns the service's result as is.
 */
package com.solnoren.aiocr.model.repository.impl

import app.ocr.data.source.local.AppSettings

import android.text.TextUtils

import com.solnoren.aiocr.model.bean.RCLangType
import com.solnoren.aiocr.model.bean.RCOcrType

import com.solnoren.aiocr.model.bean.RCOcrBean
import okhttp3.RequestBody

import java.io.File

import kotlin.jvm.internal.Ref

suspend fun OcrRepositoryImpl.quickocr(
    ocrtype: RCOcrType,
    isVerticalWords: Boolean,
    langtype: RCLangType,
    file: File,
    isoutfile: Ref.IntRef,
    body: RequestBody
): RCOcrBean {
    // Seven listed OCR types send 2 here; every other type sends 0.
    val vipFlag =
        if (ocrtype == RCOcrType.CameraWords || ocrtype == RCOcrType.ImportImageOcr || ocrtype == RCOcrType.HandWriteOcr || ocrtype == RCOcrType.CameraScan || ocrtype == RCOcrType.PdfOcr || ocrtype == RCOcrType.PdfPb || ocrtype == RCOcrType.PdfJc) {
            2
        } else {
            0
        }
    val ocr = ocrtype.ocr
    // A null or empty ocr string on the type falls back to "ocr", so the service always gets a
    // non-empty type.
    val ocrTypeStr = if (TextUtils.isEmpty(ocr)) "ocr" else ocr
    val vertical = if (isVerticalWords) 1 else 0
    // The user token is only sent for VIP users that have one
    val callback = this.ocrFileService.quickOcr(ocrTypeStr,
        langtype.value,
        file.name,
        isoutfile.element,
        2,
        vipFlag,
        vertical,
        "none",
        if (AppSettings.userPref.isVip && !TextUtils.isEmpty(AppSettings.userPref.usertoken)) AppSettings.userPref.usertoken else null, body)
    return callback
}
