/*
 * Item action for the certificate list: any click logs a tracker event, sets the fragment's
 * addingCertificate flag, then routes to the OCR screen for the fragment's ocrType, ignoring data
 * and positions.
 */
package app.ocr.main.ui.fragment

import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.fragment.RCIDListFragment
import com.solnoren.aiocr.utils.Tracker
import app.list.adapter.item.ItemActionListener

class AddCertificateListener(
        private val fragment: RCIDListFragment
) : ItemActionListener<Any> {

    override fun invoke(data: Any, position: Int, subPosition: Int) {
        Tracker.trackEvent(
                "文档证件二级页",
                cEvent = "添加证件"
        )
        fragment.addingCertificate = true
        RouterUtils.toOcr(fragment.requireBaseActivity(), fragment.ocrType)
    }
}
