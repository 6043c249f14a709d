/*
 * Shows a bottom dialog with two wheels, one for a grade and one for a term. The grade wheel lists
 * the school grades first and the other entries after them. Choosing one of the other entries
 * hides the term wheel. On confirm, the choices are stored in AppSettings.languageCode and
 * AppSettings.lastTerm, which preselect the wheels the next time the dialog is built, and the
 * callback receives "grade term".
 */
package com.solnoren.aiocr.ui.dialog

import com.common.app.R
import app.ocr.data.source.local.AppSettings
import com.common.app.databinding.OcrDialogPickerGradeBinding
import ocr.app.ui.widget.listener.WheelScrollListener
import core.common.android.view.ext.onClick
import app.base.views.dialog.BottomDialog
import androidx.core.view.isVisible
import core.common.android.view.ext.setIsVisible
import android.content.Context
import android.view.LayoutInflater

class PickerGradeDialog(context: Context, callback: (String) -> Unit) :
    BottomDialog<OcrDialogPickerGradeBinding>(context, LayoutInflater.from(context).inflate(R.layout.ocr_dialog_picker_grade, null), false) {

    private val normalGradeList by lazy {
        arrayListOf(
            "一年级",
            "二年级",
            "三年级",
            "四年级",
            "五年级",
            "六年级",
            "初一",
            "初二",
            "初三",
            "高一",
            "高二",
            "高三"
        )
    }
    private val otherGradeList by lazy {
        arrayListOf(
            "大学",
            "考研",
            "考公务员",
            "考教师证",
            "司法考试",
            "其他"
        )
    }
    /**
     * Wheel positions index straight into this list, so it must keep the same order as the data
     * given to wheelGrade: positions 0–11 are school grades and 12–17 are the other entries.
     */
    private val allGradeList by lazy {
        val list = ArrayList<String>()
        list.addAll(normalGradeList)
        list.addAll(otherGradeList)
        list
    }
    private val termList = arrayListOf("上学期", "下学期")

    init {
        mDataBinding.wheelGrade.setData(allGradeList)
        mDataBinding.wheelGrade.setDefaultValue(AppSettings.languageCode)
        mDataBinding.wheelTerm.setData(termList)
        mDataBinding.wheelTerm.setDefaultValue(AppSettings.lastTerm)
        // The term wheel only applies to school grades, not to the other entries
        mDataBinding.wheelTerm.setIsVisible(!otherGradeList.contains(AppSettings.languageCode))
        // Visibility is re-checked on every wheel change; for example, scrolling to position 12
        // reaches the first other entry and hides the term wheel.
        mDataBinding.wheelGrade.setOnWheelChangedListener(WheelScrollListener { position ->
            val text = allGradeList[position]
            mDataBinding.wheelTerm.setIsVisible(!otherGradeList.contains(text))
        })
        mDataBinding.btnClose.onClick { dismissSafely() }
        mDataBinding.btnSure.onClick {
            val s1 = allGradeList[mDataBinding.wheelGrade.currentPosition]
            var s2 = termList[mDataBinding.wheelTerm.currentPosition]
            // A hidden term wheel still reports a position, so its term is dropped here; the
            // callback then gets the grade followed by a trailing space, such as "大学 ".
            if (!mDataBinding.wheelTerm.isVisible) s2 = ""
            AppSettings.languageCode = s1
            AppSettings.lastTerm = s2
            callback.invoke("$s1 $s2")
            dismissSafely()
        }
    }

}
