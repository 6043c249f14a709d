/*
 * Shows a bottom sheet with a time picker and hands the chosen time to `block` as an "HH:mm"
 * string. `setTime` fills the picker from such a string and then shows the sheet.
 */
package com.solnoren.aiocr.ui.dialog

import core.common.android.view.ext.singleClick as click
import app.main.ui.databinding.TimePickerBinding
import app.base.views.dialog.BottomDialog

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater

import com.solnoren.aiocr.R

class UpdateTimeDialog(context: Context,block: (String) -> Unit) : BottomDialog<TimePickerBinding>(context, LayoutInflater.from(context).inflate(R.layout.dialog_time_picker, null),true){


    init {
        binding.startLabel.click {
            dismissSafely()
        }
        binding.endLabel.click {
            val hour = binding.timePicker.hour
            val minute = binding.timePicker.minute

            // Pads single digits, so hour 7 and minute 5 become "07:05", while 12 stays "12".
            var hourStr = hour.padTwoDigits()
            var minuteStr = minute.padTwoDigits()

            block("$hourStr:$minuteStr")
            dismissSafely()
        }

    }

    fun Int.padTwoDigits(): String {
        return if (this < 10) "0$this" else "$this"
    }

    /**
     * Expects "hour:minute", e.g. "9:30". If a part is missing or not a number, the exception is
     * caught, the picker keeps its previous values, and the sheet is still shown.
     */
    fun setTime(time: String) {
        if (!TextUtils.isEmpty(time)){
            try {
                val times = time.split(":")
                val hour = times[0].toInt()
                val minute = times[1].toInt()

                binding.timePicker.hour = hour
                binding.timePicker.minute = minute
            }catch (ex:Exception){
                ex.printStackTrace()
            }

        }
        showFromBottom()
    }

}
