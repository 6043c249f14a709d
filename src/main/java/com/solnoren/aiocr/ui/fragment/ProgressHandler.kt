package com.solnoren.aiocr.ui.fragment

import ocr.ui.widget.helper.view.ProgressDialog

class ProgressHandler(private val fragment: MultipleImageOcrFragment) : Function1<Int, Unit> {
    /**
     * exportProgressPop must already hold a ProgressDialog, or the cast throws.
     */
    override fun invoke(progress: Int) {
        (fragment.exportProgressPop.value as ProgressDialog).updateProgress(progress)
    }
}
