package common.helper.core.ext

import com.jeremyliao.liveeventbus.core.Observable
import com.solnoren.aiocr.model.bean.RCEvent

/** Posts the event that asks the home screen for the upgrade-VIP dialog of the user's old VIP type. */
object AppHelper {
    @Suppress("UNCHECKED_CAST")
    fun postUpgradeVipEvent(oldVipType: Int, show: Boolean = true, eventBus: Observable<*>) =
        (eventBus as Observable<Any>).post(RCEvent.UpgradeVipDialog(oldVipType, show))
}
