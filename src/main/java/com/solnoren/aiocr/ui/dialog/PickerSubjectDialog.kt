/*
 * Bottom dialog that shows a wheel of subject names. Closing dismisses it with no effect.
 * Confirming saves the chosen subject as the last subject, passes it to the callback, then
 * dismisses.
 */
package com.solnoren.aiocr.ui.dialog

import android.content.Context
import android.view.LayoutInflater

import app.ocr.data.source.local.AppSettings
import app.main.ui.databinding.WheelPickerBinding3
import common.utils.ext.view.ktx.click
import app.base.views.dialog.BottomDialog

import com.solnoren.aiocr.R

class PickerSubjectDialog(context: Context, callback: (String) -> Unit) : BottomDialog<WheelPickerBinding3>(
    context,
    LayoutInflater.from(context).inflate(R.layout.wheel_picker, null),
    true
) {
    /**
     * Splits the comma-separated subject names into a list that is built once and reused both for
     * the wheel data and for the lookup on confirm.
     */
    private val mSubjectList by lazy {
        "语文,数学,英语,科学,物理,化学,生物,地理,历史,政治,其他".split(",".toRegex()).toCollection(arrayListOf())
    }
    init {
        mDataBinding.wheelView.setData(mSubjectList)
        // Preselects the subject saved by the previous confirm.
        mDataBinding.wheelView.setDefaultValue(AppSettings.lastSubject)
        mDataBinding.btnClose.click {
            dismissSafely()
        }
        mDataBinding.btnSure.click {
            // The wheel was filled from this same list, so its current position indexes the
            // matching name.
            val select = mSubjectList[mDataBinding.wheelView.currentPosition]
            AppSettings.lastSubject = select
            callback.invoke(select)
            dismissSafely()
        }
    }
}
