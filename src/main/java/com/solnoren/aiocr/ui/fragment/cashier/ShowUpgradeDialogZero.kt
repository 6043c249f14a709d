package com.solnoren.aiocr.ui.fragment.cashier

import base.util.core.common.EventBusHelper

import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 通知显示升级弹窗（类型 0）。
 */
object ShowUpgradeDialogZero : () -> Unit {
    override fun invoke() {
        // This is the same event as ShowUpgradeDialogOne, but with type 0.
        EventBusHelper.postUpgradeVipEvent(0, false, 2, null, LiveEventBus.get("KEY_SHOW_UPGRADE_DOALIG"))
    }
}
