/*
 * Reads a PDF password and passes it on only when it is not blank after trimming. Otherwise the
 * error line appears and the dialog stays open for another try.
 */
package com.solnoren.aiocr.ui.dialog

import app.base.views.dialog.MonthDialogBase
import core.app.module.databinding.InputPasswordBinding
import core.common.android.view.ext.setOnClick
import core.common.android.view.ext.visible

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.solnoren.aiocr.R

/**
 * Sets a password on a PDF: [onConfirm] gets the trimmed input, an empty input shows an error and
 * keeps the dialog open.
 */
class SetPdfPwdDialog : MonthDialogBase<InputPasswordBinding>(R.layout.inputpassword) {
    var onConfirm: ((String) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnLeft.setOnClick { closeDialog() }
        binding.btnRight.setOnClick {
            // Trimming makes input such as "   " count as empty.
            val password = binding.passwordInput.text.toString().trim()
            if (TextUtils.isEmpty(password)) {
                binding.tvMsg.visible(true)
                binding.tvMsg.text = "密码不能为空"
            } else {
                // The listener runs before the dialog closes, and it gets the trimmed text.
                onConfirm?.invoke(password)
                closeDialog()
            }
        }
        // Clears the field only; an error already shown stays visible.
        binding.ivPwdDel.setOnClick { binding.passwordInput.setText(null) }
    }
}
