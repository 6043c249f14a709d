package app.ocr.module.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.solnoren.aiocr.R

/** Tells the user to agree to the user agreement and privacy policy before signing in. */
class LoginTipDialog(context: Context) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        setContentView(TextView(context).apply {
            setPadding(padding, padding, padding, padding)
            setText(R.string.a_account_wechat_tip)
        })
        setCanceledOnTouchOutside(true)
    }
}
