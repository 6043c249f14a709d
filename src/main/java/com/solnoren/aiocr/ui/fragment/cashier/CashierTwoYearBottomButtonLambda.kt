/*
 * Bottom-button handler for TwoYearVipPage, which writes a fixed label into the shared
 * CommonStrings.firstValue and then opens the cashier.
 */
package com.solnoren.aiocr.ui.fragment.cashier

import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.cashier.TwoYearVipPage
import app.common.base.helper.CommonStrings

class CashierTwoYearBottomButtonLambda(private val owner: TwoYearVipPage) : () -> Unit {
    override fun invoke() {
        // Assigned first, so the label is already set when startPageCashier runs.
        CommonStrings.firstValue = "底部按钮"
        owner.startPageCashier()
    }
}
