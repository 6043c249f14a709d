/*
 * Builds the side-length popup's views and wires them in init: the confirm button is disabled
 * until the text watcher sees non-blank input. The unit list is built lazily on the first tap of
 * the unit button. Picking a unit there rewrites the unit label and hint. Opening and closing that
 * list turns the arrow and returns focus to the field. Confirming never dismisses the popup
 * itself.
 */
package com.solnoren.aiocr.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import app.base.views.dialog.BaseBindingPopup
import app.main.ui.databinding.DialogBinding
import common.ui.view.ext.click.setClickListener
import core.app.module.ui.ext.hideKeyboard
import com.solnoren.aiocr.R
import com.solnoren.aiocr.ui.view.AreaUnit
import ocr.app.ui.widget.listener.OnAreaSelectedListener

/**
 * Popup for typing the real length of one polygon side, with its unit. The confirm button is
 * enabled only while the input holds text; confirming hands text and unit to [sureListener],
 * which closes the popup once it accepts the value.
 */
class EditTextDialog(context: Context) : BaseBindingPopup<DialogBinding>(
    LayoutInflater.from(context).inflate(R.layout.dialog_input_area, null), false
) {

    var inputType = 0
    var sureListener: OnAreaSelectedListener? = null
    /**
     * Starts as CM and is read on confirm, for the hint and when the unit list is first built.
     */
    var currentUnit = AreaUnit.CM

    val unitPopup by lazy {
        SelectUnitPop(context, false) { unit ->
            currentUnit = unit
            binding.tvUnit.text = unit.des
            binding.etFolderName.hint = "注意单位是" + currentUnit.unitStr
        }.apply {
            // The list is created on its first opening, so it marks whatever unit is current at
            // that moment.
            setCurrentUnit(currentUnit)
            // The list reports true on opening, which turns the arrow by 180 degrees, and false on
            // closing, which sets the arrow back and refocuses the input.
            onDismiss = { show ->
                if (!show) binding.etFolderName.requestFocus()
                binding.ivUnit.rotation = if (show) 180f else 0f
            }
        }
    }

    init {
        binding.tvCrateFolder.text = "请输入实际边长"
        binding.etFolderName.hint = "注意单位是" + currentUnit.unitStr
        binding.tvUnit.text = currentUnit.des
        binding.tvCancel.setClickListener {
            binding.etFolderName.hideKeyboard()
            dismiss()
        }
        binding.tvSure.setClickListener {
            // Passes the untrimmed Editable, so surrounding spaces reach the listener.
            sureListener?.onAreaSelected(binding.tvSure, binding.etFolderName.text, currentUnit)
        }
        // Starts disabled because the field is empty when the popup is built.
        binding.tvSure.isEnabled = false
        binding.tvSure.alpha = 0.6f
        binding.etFolderName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // Trimmed, so input of only spaces, e.g. "  ", keeps confirm disabled at alpha
                // 0.6.
                val hasText = s.toString().trim().isNotEmpty()
                binding.tvSure.isEnabled = hasText
                binding.tvSure.alpha = if (hasText) 1f else 0.6f
            }
        })
        binding.btnSelectUnit.setClickListener {
            unitPopup.showAsDropDown(binding.btnSelectUnit, 0, 0, Gravity.CENTER)
        }
    }
}
