/*
 * Reuses PDFViewModel unchanged, passing both repositories straight to its constructor and adding
 * no members.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.data.source.remote.FileSizeRepository
import app.ocr.data.source.remote.OcrResultApi
import com.solnoren.aiocr.ui.viewmodel.PDFViewModel

class PDFPreviewViewModel(
    mLocalRepository: FileSizeRepository,
    mOcrRepository: OcrResultApi,
): PDFViewModel(mLocalRepository, mOcrRepository) {
}
