/*
 * On a true result it posts a user-info change on LiveEventBus, logs, and finishes the hosting
 * base activity. A false result does nothing.
 */
package com.solnoren.aiocr.ui.fragment.cashier

import android.util.Log

import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 升级成功：post KEY_USER_INFO_CHANGED 广播 + finish 当前页。
 */
class UpgradeRedAction(
    private val fragment: CashierBFragment
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        if (arg as Boolean) {
            // The payload is a fresh Any, so observers can only react to the event itself.
            LiveEventBus.get<Any>("KEY_USER_INFO_CHANGED").post(Any())
            Log.i("TAG", "UPGRADE_RED: 111")
            fragment.getBaseActivity().finish()
        }
    }
}
