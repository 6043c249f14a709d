package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.ui.view.OcrProgressPop

/**
 * OCR 进度更新回调（更新加载弹窗进度条）。
 */
internal class ProgressUpdateHandler(
    private val fragment: OCRResultPreViewV1800Fragment,
) : (Int) -> Unit {

    override fun invoke(progress: Int) {
        // Progress is forwarded as-is, with no clamping here.
        fragment.ocrProgressPop.value.updateProgress(progress)
    }
}
