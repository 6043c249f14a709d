/*
 * Forwards a sign view's selection changes to the adapter, along with the position and sign bean
 * captured at creation. Touch start and end are ignored.
 */
package app.ocr.main.ui.fragment

import com.solnoren.aiocr.model.bean.RCSignBean
import com.solnoren.aiocr.ui.fragment.RCSetSignFragment
import com.solnoren.aiocr.ui.view.sign.SignView

class SignCallback
(val owner: RCSetSignFragment.SignBeanAdapter, val position: Int, val sign: RCSignBean) : SignView.OperationListener {
    override fun onSelectChanged(selected: Boolean) {
        owner.updateSelectState(position, sign, selected)
    }

    override fun onTouchStart() { }

    override fun onTouchEnd() {  }
}
