/*
 * Singleton callback that posts an upgrade-VIP event with oldVipType 1 on the
 * "KEY_SHOW_UPGRADE_DOALIG" LiveEventBus channel.
 */
package com.solnoren.aiocr.ui.activity

import common.helper.core.ext.AppHelper
import com.jeremyliao.liveeventbus.LiveEventBus

object YearUpgradeVipCallback : () -> Unit {
    override fun invoke() {
        val liveData = LiveEventBus.get<AppHelper>("KEY_SHOW_UPGRADE_DOALIG")
        // This value is the only difference from the month callback.
        AppHelper.postUpgradeVipEvent(
            oldVipType = 1,
            eventBus = liveData
        )
    }
}
