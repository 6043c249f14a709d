/*
 * Callbacks for paying with a chosen way and package, or closing.
 */
package ocr.app.ui.widget.listener

import com.solnoren.aiocr.global.VipPackage
import com.solnoren.aiocr.model.bean.RCPayWay

interface PayListener {
    fun onPay(payWay: RCPayWay, vipPackage: VipPackage)

    fun close()
}
