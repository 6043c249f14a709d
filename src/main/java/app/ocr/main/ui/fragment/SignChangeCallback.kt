/*
 * Sign view listener tied to one signature slot: each selection change forwards the slot's index,
 * its sign bean and the new selected state to the holder's updateSign.
 */
package app.ocr.main.ui.fragment

import com.solnoren.aiocr.model.bean.RCSignBean
import com.solnoren.aiocr.ui.fragment.RCSetSignFragment
import com.solnoren.aiocr.ui.view.sign.SignView

class SignChangeCallback(
        private val holder: RCSetSignFragment.SignHolder,
        private val index: Int,
        private val signBean: RCSignBean
) : SignView.OperationListener {

    override fun onSelectChanged(isSelect: Boolean) {
        holder.updateSign(index, signBean, isSelect)
    }
}
