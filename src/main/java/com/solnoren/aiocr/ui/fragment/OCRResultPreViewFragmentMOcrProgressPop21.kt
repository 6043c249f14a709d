/*
 * Callback that asks the fragment's view model to cancel the batch.
 */
package com.solnoren.aiocr.ui.fragment

class OCRResultPreViewFragmentMOcrProgressPop21(
    private val fragment: OCRResultPreViewFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.cancelBatch()
    }
}
