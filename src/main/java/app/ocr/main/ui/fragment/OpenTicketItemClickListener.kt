package app.ocr.main.ui.fragment

import app.list.adapter.item.ItemActionListener
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.ui.fragment.RCIDListFragment
import common.route.base.nav.RouteNavigator

/**
 * A tap on an ID record of [RCIDListFragment]: opens it on the ticket screen, which returns to the
 * list; the list reloads once on its way back, since the record may have been edited there.
 */
class OpenTicketItemClickListener(
    private val fragment: RCIDListFragment
) : ItemActionListener<RCOcrRecordBean> {

    override fun invoke(data: RCOcrRecordBean, position: Int, subPosition: Int) {
        fragment.needRefresh = true
        RouteNavigator.buildRoute("/app/ticket")
            .withParcelable("paramOne", data.asLite())
            .withBoolean("backToHome", false)
            .navigation(fragment.requireBaseActivity())
    }
}
