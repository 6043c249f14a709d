/*
 * Resets the fragment's quick-transform view model each time this callback runs.
 */
package com.solnoren.aiocr.ui.fragment

class QuickTransformDismiss(private val fragment: ScanMoreFragment) : () -> Unit {
    override fun invoke() {
        fragment.quickTransformViewModel.reset()
    }

}
