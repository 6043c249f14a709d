/*
 * Full-screen popup for the first-time OCR guide. It sizes and positions iconImage from the screen
 * width and dimension resources. Any dismissal records that the OCR function has now been used.
 */
package com.solnoren.aiocr.ui.dialog

import app.main.ui.databinding.ButtonIconBinding
import app.ocr.data.source.local.AppSettings
import app.base.views.dialog.BaseBindingPopup
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils
import app.ui.image.StatusBarUtils

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.solnoren.aiocr.R

class OcrFirstGuideDialog(context: Context) :
    BaseBindingPopup<ButtonIconBinding>(
        LayoutInflater.from(context).inflate(
            R.layout.dialog_ocr_first_guide, null
        ),
        true
    ) {
    /**
     * This runs however the popup is dismissed, not only from btnClose, so the flag is cleared on
     * every dismissal path.
     */
    override fun onDismissed() {
        AppSettings.isFirstUseOcrFunction = false
    }

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        val leftOffset =
            context.resources.getDimensionPixelOffset(com.hd.rectificationlib.R.dimen.q40)
        val iconLayoutParams = mDataBinding.iconImage.layoutParams as ViewGroup.MarginLayoutParams
        // The width is half the screen left after three offsets, plus 10, using integer division.
        // With screenWidth 1080 and leftOffset 40, (1080 - 120) / 2 + 10 gives 490, the height is
        // 500, and leftMargin is 35.
        iconLayoutParams.width = (StatusBarUtils.screenWidth - 3 * leftOffset) / 2 + 10
        iconLayoutParams.height = iconLayoutParams.width + 10
        iconLayoutParams.leftMargin = leftOffset - 5
        iconLayoutParams.topMargin =
            context.resources.getDimensionPixelOffset(com.hd.rectificationlib.R.dimen.q144) + leftOffset - 5
        // The params are reassigned so the view picks up the changed size and margins.
        mDataBinding.iconImage.layoutParams = iconLayoutParams
        ViewVisibilityUtils.setOnSingleClick(mDataBinding.btnClose) {
            dismiss()
        }
    }
}
