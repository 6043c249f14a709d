/*
 * Cancels the view model's batch work when invoked, taking no arguments.
 */
package com.solnoren.aiocr.ui.fragment

class OCRResultPreViewV1800FragmentMOcrProgressPop(
    private val fragment: OCRResultPreViewV1800Fragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.cancelBatch()
    }
}
