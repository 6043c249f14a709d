/*
 * Progress callback that posts each integer it receives to the view model's progress holder.
 */
package com.solnoren.aiocr.ui.fragment

class ProgressCallback(private val viewModel: QuickTransformFragment.QuickTransformViewModel) :
    (Int) -> Unit {
    override fun invoke(progress: Int) {
        viewModel.mutableProgress.postValue(progress)
    }

}
