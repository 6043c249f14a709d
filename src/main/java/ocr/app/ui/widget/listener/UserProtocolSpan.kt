/*
 * A clickable text span that opens the user protocol through SecurityUtils with the tapped view's
 * context. It keeps ClickableSpan's default link colour and underline.
 */
package ocr.app.ui.widget.listener

import android.text.style.ClickableSpan
import android.view.View
import com.solnoren.aiocr.utils.SecurityUtils

class UserProtocolSpan : ClickableSpan() {
    override fun onClick(widget: View) {
        SecurityUtils.showUserProtocol(widget.context)
    }

}
