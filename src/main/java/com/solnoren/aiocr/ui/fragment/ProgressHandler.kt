package com.solnoren.aiocr.ui.fragment

import ocr.ui.widget.helper.view.ProgressDialog

/**
 * 进度更新
 *
 * @param fragment Fragment
 * @return Function1<Int, Unit>
 */
class ProgressHandler(private val fragment: MultipleImageOcrFragment?) : Function1<Int, Unit> {
    /** The result preview page whose OCR progress pop shows the value, when built for it. */
    private var previewFragment: OCRResultPreViewFragment? = null

    internal constructor(fragment: OCRResultPreViewFragment) : this(null) {
        previewFragment = fragment
    }

    /**
     * exportProgressPop must already hold a ProgressDialog, or the cast throws.
     */
    override fun invoke(progress: Int) {
        val preview = previewFragment
        if (preview != null) {
            // Passes the value through unchanged; no range check happens here.
            preview.ocrProgressPop.value.updateProgress(progress)
            return
        }
        (fragment!!.exportProgressPop.value as ProgressDialog).updateProgress(progress)
    }
}
