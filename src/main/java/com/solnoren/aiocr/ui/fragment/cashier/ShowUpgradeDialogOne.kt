package com.solnoren.aiocr.ui.fragment.cashier

import base.util.core.common.EventBusHelper

import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 通知显示升级弹窗（类型 1）。
 */
object ShowUpgradeDialogOne : () -> Unit {
    override fun invoke() {
        // This is the same event and key as ShowUpgradeDialogZero, but with type 1.
        EventBusHelper.postUpgradeVipEvent(1, false, 2, null, LiveEventBus.get("KEY_SHOW_UPGRADE_DOALIG"))
    }
}
