/*
 * Shows a bottom sheet inflated from card_action that either runs a caller-supplied action or
 * routes to the VIP purchase page. Preview sizing values are read lazily from dimension resources
 * and exposed, together with the watermark path, through read-only properties. The init block
 * makes this dialog the binding's click listener, and every click branch ends by dismissing the
 * dialog.
 */
package com.solnoren.aiocr.ui.dialog

import app.main.ui.databinding.CardActionBinding
import app.common.base.helper.CommonStrings
import app.base.views.dialog.BottomDialog
import app.base.common.router.ext.CursorColumns as zhhhzUq_2
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.solnoren.aiocr.model.local.LocalPicToPDF
import com.solnoren.aiocr.utils.Tracker
import com.hd.rectificationlib.R

class RemoveLogoDialog(private val hostContext: Context, private val name: String, val block: () -> Unit) : BottomDialog<CardActionBinding>(hostContext, LayoutInflater.from(hostContext).inflate(R.layout.card_action, null), true) {
    private val mMaxWidth by lazy { hostContext.resources.getDimensionPixelOffset(R.dimen.q710) }
    private val mMaxHeight by lazy { hostContext.resources.getDimensionPixelOffset(R.dimen.q1000) }
    /**
     * Width divided by height as a float. Multiplying by 1f first avoids integer division
     * truncating: a 600 by 800 pixel box gives 0.75 rather than 0.
     */
    private val mScaleWh by lazy { (mMaxWidth * 1f / mMaxHeight) }
    private val waterMarkPath by lazy {
        LocalPicToPDF.getWaterMarkPath()
    }

    /** The preview's largest size and its width-to-height ratio, and the watermark shown on it. */
    val maxWidth: Int get() = mMaxWidth
    val maxHeight: Int get() = mMaxHeight
    val maxRatio: Float get() = mScaleWh
    val logoUrl get() = waterMarkPath

    fun show() = showDialog()

    init {
        // Registers this dialog with the binding so that taps on the bound views reach
        // onViewClick.
        binding.setClickListener(this@RemoveLogoDialog)
    }

    override fun onViewClick(v: View) {
        when (v) {
            // Both views lead to purchase. The entrance label is name plus a fixed suffix, the
            // sub-entrance is cleared, and a page view is tracked before routing through
            // zhhhzUq_2.
            binding.secondaryText, binding.backButton -> {
                val entrance = name + "结果一键去角标"
                CommonStrings.secondValue = entrance
                CommonStrings.subEntrance = ""
                if (!TextUtils.isEmpty(CommonStrings.secondValue)) {
                    Tracker.trackPage("页面收银台", CommonStrings.secondValue, CommonStrings.thirdValue)
                }
                // Open the VIP purchase page
                zhhhzUq_2.build("/app/vip_b")
                    .withBoolean("showUpgrade", false)
                    .withBoolean("isWend", false)
                    .withBoolean("showDialog", true)
                    .navigation(hostContext)
                dismissSafely()
            }

            binding.primaryText -> {
                // The caller's action runs before dismissal, so block executes while the dialog is
                // still showing.
                block()
                dismissSafely()
            }
        }
    }
}
