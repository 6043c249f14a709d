/*
 * Forwards a close action to the owning NewUserVipPage by calling closePage, with no other effect.
 */
package com.solnoren.aiocr.ui.fragment.cashier

import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.cashier.NewUserVipPage

class CashierNewUserCloseLambda(private val owner: NewUserVipPage) : () -> Unit {
    override fun invoke() {
        owner.closePage()
    }
}
