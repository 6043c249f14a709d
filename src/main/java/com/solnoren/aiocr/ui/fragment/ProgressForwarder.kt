/*
 * Forwards each progress value unchanged to the fragment's export progress popup.
 */
package com.solnoren.aiocr.ui.fragment

class ProgressForwarder(private val fragment: ScanMoreFragment) : (Int) -> Unit {
    override fun invoke(progress: Int) {
        fragment.mExportProgressPop.updateProgress(progress)
    }

}
