/*
 * Collects a grade and a subject in a bottom dialog, each chosen through its own lazily created
 * picker whose callback stores the value and refreshes the views. Initial values come from
 * AppSettings, and confirm passes the trimmed grade and the subject to block.
 */
package com.solnoren.aiocr.ui.dialog

import com.common.app.R
import app.ocr.data.source.local.AppSettings
import com.common.app.databinding.OcrDialogPickerPageTypeBinding as TitleBindingBase2
import core.common.android.view.ext.onClick
import app.base.views.dialog.BottomDialog
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater

class PickerPageTypeDialog(context: Context, block: (String, String) -> Unit) :
    BottomDialog<TitleBindingBase2>(context, LayoutInflater.from(context).inflate(R.layout.ocr_dialog_picker_page_type, null), false) {

    /**
     * Built on the first tap only; later taps reopen this same instance, so its wheels keep their
     * earlier positions.
     */
    private val gradeDialog by lazy {
        PickerGradeDialog(context) {
            grade = it
            updateViews()
        }
    }
    private val subjectDialog by lazy {
        PickerSubjectDialog(context) {
            subject = it
            updateViews()
        }

    }
    private var grade: String = ""
    private var subject: String = ""

    init {
        // When both settings are empty this gives " ", so the blank check resets it to "" to leave
        // the grade field empty.
        grade = AppSettings.languageCode + " " + AppSettings.lastTerm
        if (TextUtils.isEmpty(grade.trim())) grade = ""
        subject = AppSettings.lastSubject
        updateViews()
        mDataBinding.btnClose.onClick { dismissSafely() }
        mDataBinding.tvGrade.onClick { gradeDialog.showFromBottom() }
        mDataBinding.tvSubject.onClick { subjectDialog.showFromBottom() }
        mDataBinding.btnSure.onClick {
            // Trimming removes the trailing space that PickerGradeDialog adds when no term
            // applies.
            block.invoke(grade.trim(), subject)
            dismissSafely()
        }
    }

    private fun updateViews() {
        mDataBinding.tvGrade.text = grade
        mDataBinding.tvSubject.text = subject
        // Confirm stays disabled and dimmed to 30% opacity until both values are non-blank.
        if (!TextUtils.isEmpty(grade.trim()) && !TextUtils.isEmpty(subject.trim())) {
            mDataBinding.btnSure.isEnabled = true
            mDataBinding.btnSure.alpha = 1f
        } else {
            mDataBinding.btnSure.isEnabled = false
            mDataBinding.btnSure.alpha = .3f
        }
    }

}
