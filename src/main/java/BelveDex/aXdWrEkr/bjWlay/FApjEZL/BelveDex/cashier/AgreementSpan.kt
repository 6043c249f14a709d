/*
 * A clickable text span that opens the user protocol through SecurityUtils using the clicked
 * view's context, and draws in the paint's link color.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.cashier

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.solnoren.aiocr.utils.SecurityUtils

class AgreementSpan : ClickableSpan() {
    override fun onClick(widget: View) {
        SecurityUtils.showUserProtocol(widget.context)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor
        ds.isUnderlineText = false //去除超链接的下划线
    }
}
