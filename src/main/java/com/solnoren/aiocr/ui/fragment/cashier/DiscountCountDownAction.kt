/*
 * Fills the four countdown fields from the date string of a DiscountCountDown event, split on
 * colons.
 */
package com.solnoren.aiocr.ui.fragment.cashier

import app.main.ui.databinding.MainBaseBinding

import android.text.TextUtils

import com.solnoren.aiocr.model.bean.RCEvent

/**
 * 折扣倒计时：按 ":" 拆分日期，恰好四段时分别填入四个文本。
 */
class DiscountCountDownAction(
    private val binding: MainBaseBinding
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        // The cast is unconditional, so any other argument type throws ClassCastException.
        val down = arg as RCEvent.DiscountCountDown
        if (!TextUtils.isEmpty(down.getDate())) {
            // Only an exact four-part split is shown: "01:02:03:04" sets index0=01, index2=02,
            // index4=03, index6=04, while three or five parts leave the fields unchanged.
            down.getDate().split(":").takeIf { it.size == 4 }?.let { parts ->
                binding.index0.setText(parts[0])
                binding.index2.setText(parts[1])
                binding.index4.setText(parts[2])
                binding.index6.setText(parts[3])
            }
        }
    }
}
