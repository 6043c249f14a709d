/*
 * Shows a privacy notice in a bottom dialog in which the two bracketed document titles are
 * recoloured and made tappable. Each title gets a colour span and its own click span, placed at
 * offsets found by searching the sentence. The start card only dismisses the dialog. The end card
 * dismisses it and then runs block.
 */
package com.solnoren.aiocr.ui.dialog

import app.main.ui.databinding.RoundRectBinding
import ocr.app.ui.widget.listener.PrivacyClickSpan
import ocr.app.ui.widget.listener.UserProtocolSpan
import core.common.android.view.ext.setOnClick
import app.base.views.dialog.BottomDialog

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater

import com.solnoren.aiocr.R

class LoginPrivacyDialog(context: Context, block: () -> Unit) :
    BottomDialog<RoundRectBinding>(
        context,
        LayoutInflater.from(context).inflate(R.layout.round_rect, null),
        true
    ) {
    /** Shows the dialog across the full width of the screen. */
    fun show() = showFullWidth()

    init {
        val ssb = SpannableString("AI识别王APP非常重视用户隐私的保护，请阅读并同意了解本产品的《用户协议》和《隐私政策》，我们会竭诚保护您的权益。")
        // The offsets come from searching the text, so they stay correct when the sentence is
        // edited, as long as both titles stay in it unchanged.
        val start1 = ssb.indexOf("《用户协议》", ignoreCase = false)
        val start2 = ssb.indexOf("《隐私政策》", ignoreCase = false)
        val text1 = "《用户协议》"
        val text2 = "《隐私政策》"
        // SpannableString text cannot change, so the differing span flags only matter at insertion
        // points, which never occur here.
        ssb.setSpan(
            ForegroundColorSpan(Color.parseColor("#0F77FE")),
            start1,
            start1 + text1.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        ssb.setSpan(
            UserProtocolSpan(),
            start1,
            start1 + text1.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.setSpan(
            ForegroundColorSpan(Color.parseColor("#0F77FE")),
            start2,
            start2 + text2.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        ssb.setSpan(
            PrivacyClickSpan(),
            start2,
            start2 + text2.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Without a LinkMovementMethod the TextView does not route taps to clickable spans.
        mDataBinding.captionView.movementMethod = LinkMovementMethod.getInstance()
        mDataBinding.captionView.text = ssb
        mDataBinding.startCard.setOnClick {
            dismissSafely()
        }
        mDataBinding.endCard.setOnClick {
            dismissSafely()
            // block runs only on this path, after the dismiss.
            block.invoke()
        }
    }
}
