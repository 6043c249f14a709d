/*
 * Moves the red banner back to zero horizontal offset, then calls showRetainThreeYearsDialog with
 * false.
 */
package com.solnoren.aiocr.ui.fragment.cashier

import app.core.ocr.ui.viewmodel.AppContextHolder
import app.main.ui.databinding.MainBaseBinding

/**
 * 收银台红包条：平移复位后以 false 调用 showRetainThreeYearsDialog。
 */
class ResetTranslationAction(
    private val fragment: CashierBFragment
) : () -> Unit {
    /**
     * 0 dp converts to 0 px at any density, so this places the banner at its laid-out position.
     */
    override fun invoke() {
        (fragment.binding as MainBaseBinding).bannerLayout.translationX =
            AppContextHolder.dpToPx(fragment.context, 0f).toFloat()
        fragment.showRetainThreeYearsDialog(false)
    }
}
