/*
 * Sends OCR progress to mOcrProgressPopNew for the five listed camera, handwriting, translate,
 * import and erase types, and to mOcrProgressPop otherwise.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.model.bean.RCOcrType

/**
 * OCR 进度
 */
internal val CropMoreFragment.ocrProgress: (m: Int) -> Unit
    get() = { m ->
        if (ocrType == RCOcrType.CameraWords || ocrType == RCOcrType.HandWriteOcr ||
            ocrType == RCOcrType.CameraTranslate || ocrType == RCOcrType.ImportImageOcr ||
            ocrType == RCOcrType.ErasePage
        ) {
            mOcrProgressPopNew.setProgress(m)
        } else {
            mOcrProgressPop.updateProgress(m)
        }
    }
