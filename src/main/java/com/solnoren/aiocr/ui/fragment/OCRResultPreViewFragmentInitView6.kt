/*
 * Observer of user changes that ignores the user value and only refreshes the fragment's
 * correction state.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.model.bean.RCUser

class OCRResultPreViewFragmentInitView6(
    private val fragment: OCRResultPreViewFragment,
) : (RCUser?) -> Unit {
    override fun invoke(user: RCUser?) {
        fragment.updateCorrectionState()
    }
}
