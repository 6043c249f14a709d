/*
 * A non-cancelable dialog fragment that shows a consent message in which two bracketed titles are
 * tinted and clickable. onViewCreated binds this dialog as the layout's callback, sends
 * exit-button clicks to ExitAppClickListener, and builds the spannable text. onDone dismisses the
 * dialog and then runs onDisagree. onAgree and startTime are public state that callers can set.
 */
package ocr.app.ui.widget.listener

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.solnoren.aiocr.utils.SecurityUtils
import app.main.ui.databinding.PrivacyBinding
import app.base.views.dialog.MonthDialogBase

class PrivacyDialog2 : MonthDialogBase<PrivacyBinding>(2131493310), Callback {

    var onAgree: (() -> Unit)? = null

    var onDisagree: (() -> Unit)? = null

    var startTime = 0L
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Returning false tells MonthDialogBase that the user must not be able to cancel this dialog.
     */
    override fun isDialogCancelable(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setCallback(this)
        binding.exitButton.setOnClickListener(ExitAppClickListener(this))
        binding.apply {
            val spannableString = SpannableString(
                "在您使用我们的产品和服务之前，请您仔细阅读" + "《用户协议》" + "和" +
                        "《隐私政策》" + "，点击“同意”表示您已经完全了解并接受各项条款。"

            )
            // The lead-in sentence is 21 characters, so offsets 21–27 cover the six-character
            // first title, brackets included. The connector "和" sits at 27, and the second title
            // spans 28–34. Rewording the sentence means updating all four ranges.
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#1675FE")),
                21, 27,

                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#1675FE")),
                28, 34,

                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // The click spans cover the same ranges as the colour spans. The end offset is
            // exclusive in both.
            spannableString.setSpan(
                UserProtocolLinkSpan(),
                21, 27,

                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                PrivacyPolicySpan(),
                28, 34,

                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Without LinkMovementMethod, the ClickableSpans in contentText would not receive
            // taps.
            contentText.movementMethod = LinkMovementMethod.getInstance()
            contentText.text = spannableString
        }
    }


    override fun onDone() {

        // The dialog is dismissed first, so onDisagree runs while the dialog is already closing.
        dismissDialog()

        onDisagree?.invoke()
    }

    /**
     * 用户协议点击
     *
     */
    private inner class UserProtocolLinkSpan : ClickableSpan() {
        /**
         * This is an inner class so that it can use the dialog's mContext. PrivacyPolicySpan uses
         * the tapped view's context instead.
         */
        override fun onClick(widget: View) {
            SecurityUtils.showUserProtocol(mContext)
        }

        override fun updateDrawState(ds: TextPaint) {
            // Not calling super skips the span's link colour and underline, so the
            // ForegroundColorSpan tint shows without an underline.
            ds.isUnderlineText = false
        }
    }

    /**
     * 隐私协议点击
     *
     */
    class PrivacyPolicySpan : ClickableSpan() {
        override fun onClick(widget: View) {
            SecurityUtils.showPrivacyPolicy(widget.context)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }


}
