/*
 * Pushes a countdown event into eight single-character views of a shared layout binding, two views
 * for each colon-separated time part.
 */
package com.solnoren.aiocr.ui.fragment.cashier

import app.main.ui.databinding.ShadowLayoutBinding
import android.text.TextUtils
import com.solnoren.aiocr.model.bean.RCEvent

class CashierBlueForeverCountdownLambda(private val thisApply: ShadowLayoutBinding) : (RCEvent.DiscountCountDown) -> Unit {
    override fun invoke(down: RCEvent.DiscountCountDown) {
        // An empty date leaves every view showing its previous digit.
        if (!TextUtils.isEmpty(down.date)) {
            // Each of the four ':'-separated parts fills two digit views
            val list = down.date.split(":")
            // Other part counts are ignored. For example, "01:23:45:67" puts 0 and 1 in nameText
            // and valueText, and 2 and 3 in submitText and cancelText, and so on; only the first
            // two characters of each part are read.
            if (list.size == 4) {
                thisApply.nameText.text = list[0][0].toString()
                thisApply.valueText.text = list[0][1].toString()

                thisApply.submitText.text = list[1][0].toString()
                thisApply.cancelText.text = list[1][1].toString()

                thisApply.prevText.text = list[2][0].toString()
                thisApply.footerText.text = list[2][1].toString()

                thisApply.saveText.text = list[3][0].toString()
                thisApply.nextText.text = list[3][1].toString()
            }
        }
    }
}
