package com.solnoren.aiocr.ui.fragment

/**
 * 进度更新
 *
 * @param fragment Fragment
 * @return Function1<Int, Unit>
 */
internal class ProgressHandler(private val fragment: OCRResultPreViewFragment) : (Int) -> Unit {
    override fun invoke(value: Int) {
        // Passes the value through unchanged; no range check happens here.
        fragment.ocrProgressPop.value.updateProgress(value)
    }
}
