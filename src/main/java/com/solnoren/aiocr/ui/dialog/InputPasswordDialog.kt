/*
 * Shows a password prompt that accepts input only when, after trimming, it equals the password
 * given to the constructor. onViewCreated wires a text watcher that clears the error line and
 * toggles the clear icon. It also wires button handlers that validate the input and either report
 * errors through showError or call onConfirm and close.
 */
package com.solnoren.aiocr.ui.dialog

import app.base.views.dialog.MonthDialogBase
import core.app.module.databinding.InputPasswordBinding
import core.common.android.view.ext.setOnClick
import core.common.android.view.ext.visible

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import com.solnoren.aiocr.R

class InputPasswordDialog(val password: String) :
    MonthDialogBase<InputPasswordBinding>(R.layout.inputpassword) {
    /**
     * Set by the caller; it receives the trimmed input, which at that point equals password.
     */
    var onConfirm: ((String) -> Unit)? = null

    companion object {
        /**
         * 显示错误提醒
         */
        private fun showError(dialog: InputPasswordDialog, err: String) {
            dialog.binding.tvMsg.visible(true)
            dialog.binding.tvMsg.text = err
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        binding.passwordInput.addTextChangedListener(object : TextWatcher {
            @SuppressLint("UseCompatLoadingForDrawables")
            override fun afterTextChanged(s: Editable) {
                // INVISIBLE keeps the error line's space so the layout does not shift; the clear
                // icon shows only for non-blank text, so three spaces keep it hidden.
                binding.tvMsg.visibility = View.INVISIBLE
                binding.ivPwdDel.visible(!TextUtils.isEmpty(s.trim().toString()))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.btnLeft.setOnClick { closeDialog() }
        binding.btnRight.setOnClick {
            val password = binding.passwordInput.text.toString().trim()
            if (TextUtils.isEmpty(password)) {
                showError(this, "密码不能为空")
            } else if (TextUtils.equals(password, this@InputPasswordDialog.password)) {
                this.onConfirm?.invoke(password)
                closeDialog()
            } else {
                showError(this, "密码错误")
            }
        }
        binding.ivPwdDel.setOnClick { binding.passwordInput.setText(null) }
    }

}
