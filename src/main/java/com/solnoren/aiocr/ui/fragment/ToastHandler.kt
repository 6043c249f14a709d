/*
 * Cancels the view model's batch first, then shows the message as a toast.
 */
package com.solnoren.aiocr.ui.fragment

class ToastHandler(private val fragment: MultipleImageOcrFragment) : Function1<String, Unit> {
    override fun invoke(msg: String) {
        fragment.viewModel.cancelBatch()
        fragment.toast.showToast(msg)
    }
}
