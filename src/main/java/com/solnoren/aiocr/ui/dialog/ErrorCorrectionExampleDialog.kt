/*
 * Shows a fixed example image of error correction in a dialog that ignores taps outside it, so the
 * left icon is the only way out, and it logs a tracking event before dismissing.
 */
package com.solnoren.aiocr.ui.dialog

import app.ui.image.ImageLoader
import app.main.ui.databinding.IconPairBinding
import app.base.views.dialog.MonthDialogBase
import core.common.android.view.ext.setOnClick

import android.os.Bundle
import android.view.View

import com.solnoren.aiocr.R
import com.solnoren.aiocr.utils.Tracker

class ErrorCorrectionExampleDialog : MonthDialogBase<IconPairBinding>(R.layout.dialog_error_correction_example) {
    override fun isCancelOnTouchOutside(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The example image is loaded into the right icon of the shared binding, while the left
        // icon serves as the close control.
        ImageLoader.with(view).load(R.drawable.error_correction_example).into(dataBinding.rightIcon)
        dataBinding.leftIcon.setOnClick {
            Tracker.trackEvent("识别结果页面", click = "关闭", module = "纠错")
            dismiss()
        }
    }

}
