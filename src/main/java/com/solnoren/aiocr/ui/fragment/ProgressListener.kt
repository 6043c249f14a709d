/*
 * Passes each progress value to the popup held in loadingPop.
 */
package com.solnoren.aiocr.ui.fragment

class ProgressListener(private val fragment: ScanMoreFragment) : (Int) -> Unit {
    override fun invoke(progress: Int) {
        fragment.loadingPop.value.setProgress(progress)
    }

}
