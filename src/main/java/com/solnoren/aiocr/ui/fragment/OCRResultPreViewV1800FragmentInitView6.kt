/*
 * Treats an RCUser payload only as a trigger to refresh the fragment's correction state; the
 * user's fields go unused.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.model.bean.RCUser

class OCRResultPreViewV1800FragmentInitView6(
    private val fragment: OCRResultPreViewV1800Fragment
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val _it = it as RCUser
        fragment.updateCorrectionState()
    }
}
