/*
 * Bottom sheet date picker that reports the chosen date as epoch milliseconds. The picker starts
 * at timeMillis and notifies a DateChangeListener that holds this dialog. endLabel passes
 * calendar's time to block and closes, while startLabel closes without reporting.
 */
package com.solnoren.aiocr.ui.dialog

import com.solnoren.aiocr.R

import core.common.android.view.ext.setOnClickAction
import ocr.app.ui.widget.listener.DateChangeListener
import app.main.ui.databinding.DatePickerBinding2
import app.base.views.dialog.BottomDialog

import android.content.Context
import android.view.LayoutInflater

import java.util.Calendar

/**
 * Description:日期选择弹出框
 */
class UpdateDateDialog(
    context: Context,
    @JvmField val allowClear: Boolean,
    timeMillis: Long,
    block: (Long) -> Unit,
) : BottomDialog<DatePickerBinding2>(
    context,
    LayoutInflater.from(context).inflate(R.layout.date_picker2, null),
    true
) {

    /**
     * Confirm reports this calendar; it starts at timeMillis.
     */
    val calendar: Calendar by lazy { Calendar.getInstance().apply { this.timeInMillis = timeMillis } }
    @JvmField var titleText: String = ""
    @JvmField var descText: String = ""

    fun show() = showFromBottom()



    init {
        // A separate Calendar supplies the picker's starting fields. Calendar.MONTH is zero-based,
        // so March gives 2.
        val tempCalendar = Calendar.getInstance()
        tempCalendar.timeInMillis = timeMillis
        mDataBinding.datePicker.init(
            tempCalendar[Calendar.YEAR],
            tempCalendar[Calendar.MONTH],
            tempCalendar[Calendar.DAY_OF_MONTH],
            DateChangeListener(this)
        )
        mDataBinding.startLabel.setOnClickAction {
            dismissSafely()
        }
        mDataBinding.endLabel.setOnClickAction {
            // This reports whatever calendar holds at tap time, starting from timeMillis, before
            // the dialog closes.
            block(calendar.timeInMillis)
            dismissSafely()
        }
    }
}
