package com.solnoren.aiocr.ui.fragment

import app.ocr.data.source.remote.FileSizeRepository
import app.ocr.data.source.remote.OcrResultApi

import com.solnoren.aiocr.ui.viewmodel.BaseOcrViewModel

/**
 * Adds nothing to BaseOcrViewModel; supplies the fragment base's type argument.
 */
class ViewModule(
    mLocalRepository: FileSizeRepository,
    mOcrRepository: OcrResultApi
): BaseOcrViewModel(mLocalRepository, mOcrRepository)
