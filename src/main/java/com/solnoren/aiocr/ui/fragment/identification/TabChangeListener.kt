/*
 * Switches the custom spec's width and height fields between pixels (LEFT) and millimetres. Each
 * switch sets that unit's input filters and range hint, fills the fields with the values
 * remembered for that unit, and then validates the form again.
 */
package com.solnoren.aiocr.ui.fragment.identification

import app.common.base.helper.NumberRangeInputFilter
import app.main.ui.databinding.EditFormBinding6
import app.ocr.main.ui.fragment.identification.CustomSpecFragment
import com.solnoren.aiocr.R
import com.solnoren.aiocr.ui.view.CustomToggleButton

/**
 * 描述：像素/毫米切换的监听器。切换后宽高输入框改为该单位的范围，并显示该单位下已记下的值。
 */
class TabChangeListener(val binding: EditFormBinding6, val state: CustomSpecFragment) : (CustomToggleButton.Tab) -> Unit {
    override fun invoke(tab: CustomToggleButton.Tab) {
        with(binding) {
            val px = tab == CustomToggleButton.Tab.LEFT
            val min = if (px) state.minPx else state.minMm
            val max = if (px) state.maxPx else state.DEFAULT_MM
            val w = if (px) state.widthPx else state.widthMm
            val h = if (px) state.heightPx else state.heightMm
            etW.filters = arrayOf(NumberRangeInputFilter(1, max))
            etH.filters = arrayOf(NumberRangeInputFilter(1, max))
            etW.hint = state.getString(R.string.number_range, min, max)
            etH.hint = state.getString(R.string.number_range, min, max)
            // A stored value of 0 or less leaves the field empty, so the range hint shows instead.
            etW.setText(if (w > 0) w.toString() else null)
            etH.setText(if (h > 0) h.toString() else null)
        }
        // Runs after setText so that validation sees the values of the unit just selected.
        CustomSpecFragment.validateInputs(state)
    }
}
