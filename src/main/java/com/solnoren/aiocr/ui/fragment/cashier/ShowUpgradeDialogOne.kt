/*
 * Posts an UpgradeVipDialog event of type 1 to any observer of the "KEY_SHOW_UPGRADE_DOALIG"
 * LiveEventBus key.
 */
package com.solnoren.aiocr.ui.fragment.cashier

import com.solnoren.aiocr.model.bean.RCEvent

import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 通知显示升级弹窗（类型 1）。
 */
object ShowUpgradeDialogOne : () -> Unit {
    override fun invoke() {
        // The key must match the observer's string exactly.
        LiveEventBus.get<RCEvent.UpgradeVipDialog>("KEY_SHOW_UPGRADE_DOALIG").post(RCEvent.UpgradeVipDialog(1))
    }
}
