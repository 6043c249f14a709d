/*
 * Creates a new result-guide popup, stores it in the fragment's resultGuidePop field, then shows
 * it below the bar.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.ui.dialog.RelustGuidePop

class ResultGuidePopAction(private val fragment: OCRResultPreViewV1800Fragment) : () -> Unit {
    override fun invoke() {
        fragment.resultGuidePop = RelustGuidePop(fragment.baseActivity, false)
        fragment.showPopupBelowBar(fragment.resultGuidePop!!)
    }
}
