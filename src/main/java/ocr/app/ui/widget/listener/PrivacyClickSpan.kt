/*
 * Text span that, when clicked, opens the privacy policy through SecurityUtils using the clicked
 * view's context.
 */
package ocr.app.ui.widget.listener

import android.text.style.ClickableSpan
import android.view.View
import com.solnoren.aiocr.utils.SecurityUtils

class PrivacyClickSpan : ClickableSpan() {

    override fun onClick(widget: View) {
        val context = widget.context
        SecurityUtils.showPrivacyPolicy(context)
    }
}
