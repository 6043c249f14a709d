/*
 * Builds a RelustGuidePop on the fragment's activity, stores it in resultGuidePop, then shows it
 * through showPopupAnchored.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.ui.dialog.RelustGuidePop

/**
 * @description: 显示识别结果引导弹窗的回调
 */
class ShowErroRelustguidepopCallback(private val fragment: OCRResultPreViewFragment) : () -> Unit {

    override fun invoke() {
        val pop = RelustGuidePop(fragment.baseActivity, false)
        fragment.resultGuidePop = pop
        fragment.showPopupAnchored(pop)
    }
}
