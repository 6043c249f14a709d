/*
 * Reacts to a LoginSuccess event: if the fragment's paid flag is set it clears the flag and starts
 * payment for payPackage, otherwise it calls onPayWechat.
 */
package com.solnoren.aiocr.ui.fragment.cashier

import com.solnoren.aiocr.model.bean.RCEvent

/**
 * 登录成功：若有待支付则继续支付，否则重置支付状态。
 */
class LoginSuccessAction(
    private val fragment: CashierBFragment
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        val success = arg as RCEvent.LoginSuccess
        if (fragment.paid) {
            fragment.paid = false
            // The label passed to startPay depends on purchasedFromRetain: "运气收银台" if it is set,
            // "弹窗收银台" if not.
            if (fragment.purchasedFromRetain) {
                fragment.viewModel.startPay(fragment.payPackage, "运气收银台")
            } else {
                fragment.viewModel.startPay(fragment.payPackage, "弹窗收银台")
            }
        } else {
            fragment.onPayWechat()
        }
    }
}
