/*
 * Reconfigures the custom-size form when the unit toggle changes: the left tab uses the fragment's
 * pixel limits and values, and the other tab uses its millimetre ones. Each switch resets the
 * input filters, hints, and button and label texts, then reloads the stored width and height, so
 * the form shows the values of the chosen unit.
 */
package com.solnoren.aiocr.ui.fragment.identification

import android.text.InputFilter
import app.ocr.main.ui.fragment.identification.CustomSpecFragment
import app.main.ui.databinding.EditFormBinding
import app.common.base.helper.NumberRangeInputFilter
import com.solnoren.aiocr.R
import com.solnoren.aiocr.ui.view.CustomToggleButton

class TabSwitchAction(private val binding: EditFormBinding, private val fragment: CustomSpecFragment): (CustomToggleButton.Tab) -> Unit {

    override fun invoke(tab: CustomToggleButton.Tab) {
        if (tab == CustomToggleButton.Tab.LEFT) {
            // The filters accept values from 1 up to the maximum, while the hint shows the
            // fragment's minimum; both fields share the same range.
            binding.thirdEdit.filters = arrayOf<InputFilter>(NumberRangeInputFilter(1, fragment.maxPx))
            binding.secondEdit.filters = arrayOf<InputFilter>(NumberRangeInputFilter(1, fragment.maxPx))
            binding.thirdEdit.hint = fragment.getString(R.string.format_wh, fragment.minPx, fragment.maxPx)
            binding.secondEdit.hint = fragment.getString(R.string.format_wh, fragment.minPx, fragment.maxPx)
            binding.submitButton.setText(R.string.string_68)
            binding.actionText.setText(R.string.string_74)
            // thirdEdit holds the width and secondEdit the height; a stored 0 shows as an empty
            // field, so widthPx 0 gives "" and 295 gives "295".
            binding.thirdEdit.setText(if (fragment.widthPx == 0) "" else fragment.widthPx.toString())
            binding.secondEdit.setText(if (fragment.heightPx == 0) "" else fragment.heightPx.toString())
        } else {
            binding.thirdEdit.filters = arrayOf<InputFilter>(NumberRangeInputFilter(1, fragment.maxMm))
            binding.secondEdit.filters = arrayOf<InputFilter>(NumberRangeInputFilter(1, fragment.maxMm))
            binding.thirdEdit.hint = fragment.getString(R.string.format_wh, fragment.minMm, fragment.maxMm)
            binding.secondEdit.hint = fragment.getString(R.string.format_wh, fragment.minMm, fragment.maxMm)
            binding.submitButton.setText(R.string.string_54)
            binding.actionText.setText(R.string.string_67)
            binding.thirdEdit.setText(if (fragment.widthMm == 0) "" else fragment.widthMm.toString())
            binding.secondEdit.setText(if (fragment.heightMm == 0) "" else fragment.heightMm.toString())
        }
    }
}
