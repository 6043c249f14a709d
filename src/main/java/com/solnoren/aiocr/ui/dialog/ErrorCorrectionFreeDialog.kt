/*
 * Asks whether to go ahead with error correction. The give-up control logs a click and closes the
 * dialog. The correction button closes the dialog and then runs the caller-supplied onCorrect
 * callback.
 */
package com.solnoren.aiocr.ui.dialog

import app.main.ui.databinding.BaseCardBinding2
import app.base.views.dialog.MonthDialogBase
import core.common.android.view.ext.setOnClick

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.solnoren.aiocr.R
import com.solnoren.aiocr.utils.Tracker

class ErrorCorrectionFreeDialog : MonthDialogBase<BaseCardBinding2>(R.layout.dialog_error_correction_free) {
    /**
     * Set by the caller before showing; while it is null the correction button only closes the
     * dialog.
     */
    var onCorrect: (() -> Unit)? = null
    /**
     * Wrap-content height lets the card size itself to its layout.
     */
    override val height: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun isCancelOnTouchOutside(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.tvGiveUp.setOnClick {
            Tracker.trackClick("识别结果页面", name = "放弃", module = "纠错")
            dismiss()
        }
        dataBinding.btnCorrection.setOnClick {
            // The dialog is dismissed first, so the callback runs with the dialog already closing.
            dismiss()
            onCorrect?.invoke()
        }
    }

}
