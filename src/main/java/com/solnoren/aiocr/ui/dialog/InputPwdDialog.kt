/*
 * Password entry prompt with no expected value: any non-blank input is accepted. It uses the same
 * layout and text-watcher behaviour as InputPasswordDialog. Here both buttons hide the keyboard
 * before closing, and the confirm path closes first and only then hands the trimmed input to
 * onConfirm.
 */
package com.solnoren.aiocr.ui.dialog

import app.base.views.dialog.MonthDialogBase
import core.app.module.databinding.InputPasswordBinding
import core.app.module.ui.ext.hideKeyboard
import core.common.android.view.ext.setOnClick
import core.common.android.view.ext.visible

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import com.solnoren.aiocr.R

class InputPwdDialog : MonthDialogBase<InputPasswordBinding>(R.layout.inputpassword) {
    var onConfirm: ((String) -> Unit)? = null

    companion object {
        @JvmField
        val defaultIndex = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        binding.passwordInput.addTextChangedListener(object : TextWatcher {
            @SuppressLint("UseCompatLoadingForDrawables")
            override fun afterTextChanged(s: Editable) {
                binding.tvMsg.visibility = View.INVISIBLE
                binding.ivPwdDel.visible(!TextUtils.isEmpty(s.trim().toString()))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.btnLeft.setOnClick { binding.passwordInput.hideKeyboard();closeDialog() }
        binding.btnRight.setOnClick {
            val password = binding.passwordInput.text.toString().trim()
            if (TextUtils.isEmpty(password)) {
                // The let block ignores its argument; it only shows the empty-password message in
                // the error line and leaves the dialog open.
                defaultIndex.let {
                    this.binding.tvMsg.visible(true)
                    this.binding.tvMsg.text = "密码不能为空"
                }
            } else {
                binding.passwordInput.hideKeyboard()
                closeDialog()
                // onConfirm runs after closeDialog, so it is invoked while the dialog is already
                // closing; when no callback is set, the input is dropped.
                this.onConfirm?.invoke(password)
            }
        }
        binding.ivPwdDel.setOnClick { binding.passwordInput.setText(null) }
    }

}
