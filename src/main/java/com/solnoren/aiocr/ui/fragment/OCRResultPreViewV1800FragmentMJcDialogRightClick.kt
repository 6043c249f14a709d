/*
 * Triggers the correction view's click handling programmatically through performClick.
 */
package com.solnoren.aiocr.ui.fragment

class OCRResultPreViewV1800FragmentMJcDialogRightClick(
    private val fragment: OCRResultPreViewV1800Fragment
) : () -> Unit {
    override fun invoke() {
        fragment.mDataBinding.correction.performClick()
    }
}
