/*
 * Singleton callback that posts an upgrade-VIP event on the "KEY_SHOW_UPGRADE_DOALIG" LiveEventBus
 * channel.
 */
package com.solnoren.aiocr.ui.activity

import common.helper.core.ext.AppHelper
import com.jeremyliao.liveeventbus.LiveEventBus

object MonthUpgradeVipCallback : () -> Unit {
    override fun invoke() {
        val liveData = LiveEventBus.get<AppHelper>("KEY_SHOW_UPGRADE_DOALIG")
        // Passes oldVipType 0, while the year callback sends 1 on the same channel.
        AppHelper.postUpgradeVipEvent(
            oldVipType = 0,
            eventBus = liveData
        )
    }
}
