/*
 * In-page button handler for TwoYearVipPage, which stores its own label in
 * CommonStrings.firstValue and then calls startPageCashier.
 */
package com.solnoren.aiocr.ui.fragment.cashier

import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.cashier.TwoYearVipPage
import app.common.base.helper.CommonStrings

class CashierTwoYearPageButtonLambda(private val owner: TwoYearVipPage) : () -> Unit {
    override fun invoke() {
        // Set before the call, so startPageCashier runs with this label in place.
        CommonStrings.firstValue = "页面内按钮"
        owner.startPageCashier()
    }
}
