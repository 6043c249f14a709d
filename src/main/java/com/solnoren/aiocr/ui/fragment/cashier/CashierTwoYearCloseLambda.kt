/*
 * Forwards a close action to the owning TwoYearVipPage by calling closePage, with no other effect.
 */
package com.solnoren.aiocr.ui.fragment.cashier

import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.cashier.TwoYearVipPage

class CashierTwoYearCloseLambda(private val owner: TwoYearVipPage) : () -> Unit {
    override fun invoke() {
        owner.closePage()
    }
}
